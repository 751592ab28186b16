/*
 * Shows a machine transfer record. initData fills the header texts from intent extras and hides
 * the dial icon for missing or masked numbers. It then gives the two lists their layout managers
 * and requests the record by id. The presenter returns one entry per product to
 * showDeliverRecords, which writes a summary text, fills a horizontal tab list and shows the
 * selected product's serial numbers in a vertical list. Both adapters are created in that callback
 * and linked through the tab click listener, with the first tab selected by default.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.MachineDeliverRecordDetailComponent
import app.mvp.contract.MachineDeliverRecordDetailView
import app.provider.MachineDeliverRecordDetailModule
import app.util.CommonUtil
import com.blankj.utilcode.util.PhoneUtils
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.mvp.model.entity.MachineDeliverRecyleRecordDetailListBean
import com.evmelia.partner.tool.mvp.presenter.MachineDeliverRecordDetailPresenter
import com.evmelia.partner.tool.mvp.ui.adapter.MachineDeliverRecordDetailHorizontalTabAdapter
import com.evmelia.partner.tool.mvp.ui.adapter.MachineDeliverRecordDetailMachineListAdapter

class MachineDeliverRecordDetailActivity : MyBaseActivity<MachineDeliverRecordDetailPresenter>(), MachineDeliverRecordDetailView {
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        setTitle("调拨记录详情")
        val id = intent.extras!!.getInt("id")
        val personInfo = intent.extras!!.getString("personInfo")
        // Falls back to 0 when the quantity extra is missing. The value is shown as given under
        // 总计(台).
        val machineCount = intent.getIntExtra("quantity", 0)
        // The !! on time and mobile throws if either extra is missing. Only the part of time
        // before the first space is shown, and a value with no space is shown whole.
        val time = intent.getStringExtra("time")!!
        val mobile = intent.getStringExtra("mobile")!!

        (findViewById<View>(R.id.tv_machine_deliver_record_person_info) as TextView).text = personInfo
        (findViewById<View>(R.id.tv_machine_deliver_record_create_time) as TextView).text = "调拨时间：" + time.split(" ")[0]
        (findViewById<View>(R.id.tv_machine_deliver_record_machine_count) as TextView).text = "总计(台)\n$machineCount"
        // No call option when the number is missing or masked
        if (TextUtils.isEmpty(mobile) || mobile.contains("*")) {
                (findViewById<View>(R.id.iv_machine_deliver_mobile) as ImageView).visibility = View.GONE
        }
        (findViewById<View>(R.id.iv_machine_deliver_mobile) as ImageView).setOnClickListener { PhoneUtils.dial(mobile) }
        // Sets only the layout managers. The adapters are attached in showDeliverRecords once the
        // data has arrived.
        setupRecyclerViews()
        mPresenter!!.loadDeliverRecordDetail(id)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_machine_deliver_record_detail
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        MachineDeliverRecordDetailComponent.builder()
                .appComponent(appComponent)
                .machineModule(MachineDeliverRecordDetailModule(this))
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    private fun setupRecyclerViews() {
        val tabManager = LinearLayoutManager(this)
        val rvHorizontalTab = findViewById<View>(R.id.rv_confirm_deliver_tab) as RecyclerView
        rvHorizontalTab.layoutManager = tabManager
        // The tabs scroll sideways, while the serial list below keeps the default vertical
        // orientation.
        tabManager.orientation = LinearLayoutManager.HORIZONTAL
        val rvMachineList = findViewById<View>(R.id.rv_confirm_deliver_machine_list) as RecyclerView
        rvMachineList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Each call builds new adapters and replaces those on both lists, so nothing is carried over
     * from an earlier call.
     */
    override fun showDeliverRecords(machineList: MutableList<MachineDeliverRecyleRecordDetailListBean>) {
        var multiInfo = ""
        for (bean in machineList) {
            // Two products P with 2 machines and Q with 5 build "P 政策：2台\nQ 政策：5台\n", and
            // dropLast(1) then removes the final newline. An empty list leaves an empty string.
            multiInfo += bean.productName + " 政策：" + bean.quantity + "台\n"
        }
        (findViewById<View>(R.id.tv_multi_machine_info) as TextView).text = multiInfo.dropLast(1)
        val horizontalAdapter = MachineDeliverRecordDetailHorizontalTabAdapter(R.layout.item_confirm_deliver_horizontal_tab)
        val rvHorizontalTab = findViewById<View>(R.id.rv_confirm_deliver_tab) as RecyclerView
        rvHorizontalTab.adapter = horizontalAdapter
        // The tab adapter holds the same list object that the click listener indexes below, so a
        // tab position maps directly to a product.
        horizontalAdapter.setNewInstance(machineList)
        // Guarded so that selecting index 0 is never tried on an empty list.
        if (machineList.isNotEmpty()) {
            horizontalAdapter.selectItem(0)
        }

        val machineListAdapter = MachineDeliverRecordDetailMachineListAdapter(R.layout.item_machine_deliver_record_detail_machine_list)
        val rvMachineList = findViewById<View>(R.id.rv_confirm_deliver_machine_list) as RecyclerView
        rvMachineList.adapter = machineListAdapter
        machineListAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.tv_machine_deliver_record_machine_copy) {
                // Reads from the adapter's current data, not from machineList, so the copy comes
                // from the serial list of whichever tab is showing.
                CommonUtil.copyToClipboard(this, machineListAdapter.data.get(i))
                showMessage("复制成功")

            }
        }
        // Selecting a tab shows the serial numbers of that product
        horizontalAdapter.setOnItemClickListener { adapter, view, i ->
            machineListAdapter.setNewInstance(machineList[i].machineSnsList)
            // The serial list is swapped before the tab highlight moves, and both use the tapped
            // index i.
            horizontalAdapter.selectItem(i)
        }

        if (machineList.isNotEmpty()) {
            // Shows the first product's serials to match the default tab selection. With an empty
            // list the serial adapter gets no data.
            machineListAdapter.setNewInstance(machineList[0].machineSnsList)
        }


    }
}
