/*
 * Shows one exchange record. initData reads the person text, time, mobile, status and id from the
 * intent extras. setupViews then builds a header inside the machine list, and the presenter is
 * asked to load the record by id. The presenter answers through two callbacks: showExpandData
 * fills and reveals the address block, and showMachineList fills the adapter and the total count.
 * The header views live in fields that stay null until setupViews runs, so both callbacks need
 * initData to have finished first.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.DaggerExchangeRecordDetailComponent
import app.mvp.contract.ExchangeRecordDetailView
import app.provider.ExchangeRecordDetailModule
import app.util.CommonUtil
import com.blankj.utilcode.util.PhoneUtils
import com.jaeger.library.StatusBarUtil
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordDetailExpandBean
import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordDetailPresenter
import com.evmelia.partner.tool.mvp.ui.adapter.ExchangeRecordDetailMachineAdapter
import com.jess.arms.di.component.AppComponent

class ExchangeRecordDetailActivity : MyBaseActivity<ExchangeRecordDetailPresenter>(), ExchangeRecordDetailView {
    /**
     * Header views are looked up in setupViews from the inflated header layout, not from the
     * activity layout. Until then they are null, and the !! uses in the callbacks would throw.
     */
    private var personInfoView: TextView? = null
    private var timeView: TextView? = null
    private var statusView: TextView? = null
    private var expressInfoView: TextView? = null
    private var copyButton: TextView? = null
    private var addressPersonView: TextView? = null
    private var addressInfoView: TextView? = null
    private var machineCountView: TextView? = null
    private var addressContainer: LinearLayout? = null
    private var callIcon: ImageView? = null

    private var status: Int = 0
    private var machineAdapter: ExchangeRecordDetailMachineAdapter? = null
    private var id: Int = 0
    private var personInfo: String = ""
    private var time: String = ""
    /**
     * Set from the "mobile" extra. A missing extra becomes the four-letter string "null" through
     * toString, which is neither empty nor masked, so the call icon is kept for it.
     */
    var mobile: String = ""
        private set
    /**
     * Text that the header copy button puts on the clipboard. It stays empty until showExpandData
     * receives a non-empty address, so a copy before that copies an empty string.
     */
    var fullAddress: String = ""
        private set

    /**
     * Acts only when the address is non-empty. Otherwise the container keeps whatever visibility
     * the layout gives it, and fullAddress stays empty. The express number is written only when
     * the address and expressNo are both present.
     */
    override fun showExpandData(expandData: ExchangeRecordDetailExpandBean) {
        if (!TextUtils.isEmpty(expandData.address)) {
            addressContainer!!.visibility = View.VISIBLE
            addressPersonView!!.text = expandData.name + " " + expandData.phone
            addressInfoView!!.text = expandData.address
            // Joins the same name and phone as the line above with the address, each part
            // separated by a space. For example, name A, phone 1 and address X give "A 1 X".
            fullAddress = expandData.name + " " + expandData.phone + " " + expandData.address
            if (!TextUtils.isEmpty(expandData.expressNo)) {
                expressInfoView!!.text = "快递单号：" + expandData.expressNo
            }
        }
    }

    /**
     * Replaces the adapter data on each call and binds the child click listener again. The
     * listener captures this machineList, so the tapped position i picks the string that is
     * copied.
     */
    override fun showMachineList(machineList: MutableList<String>) {
        machineAdapter!!.setNewInstance(machineList)
        machineAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.tv_machine_deliver_record_machine_copy) {
                CommonUtil.copyToClipboard(this, machineList[i])
                showMessage("复制成功")
            }
        }
        // The count is the list size, so three entries show 总计：3台 and an empty list shows 总计：0台.
        machineCountView!!.text = "总计：" + machineList.size + "台"
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("兑换记录详情")
        // extras!! throws if the activity was started with no extras at all. Missing string keys
        // become "null" instead.
        personInfo = intent.extras!!.getString("personInfo").toString()
        time = intent.extras!!.getString("time").toString()
        mobile = intent.extras!!.getString("mobile").toString()
        status = intent.extras!!.getInt("status")
        id = intent.extras!!.getInt("id")
        // setupViews must come before the load request so that the header views and the adapter
        // exist by the time the presenter calls back.
        setupViews()

        mPresenter!!.loadExchangeRecordDetail(id)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exchange_record_detail
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerExchangeRecordDetailComponent.builder()
                .appComponent(appComponent)
                .exchangeRecordDetailModule(ExchangeRecordDetailModule(this))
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

    private fun setupViews() {
        val rv = findViewById<View>(R.id.rv_exchange_record_machine_list) as RecyclerView
        rv.layoutManager = LinearLayoutManager(this)
        // Inflated without a parent. The view is attached later as the adapter's header, so it
        // scrolls together with the machine rows and is not a fixed part of the screen.
        val headerLayout = LayoutInflater.from(this).inflate(R.layout.header_exchange_record_detail_list, null, false)
        personInfoView = headerLayout.findViewById(R.id.tv_exchange_record_detail_person_info)
        timeView = headerLayout.findViewById(R.id.tv_exchange_record_detail_time)
        statusView = headerLayout.findViewById(R.id.tv_exchange_record_detail_status)
        expressInfoView = headerLayout.findViewById(R.id.tv_exchange_record_detail_express_info)
        copyButton = headerLayout.findViewById(R.id.tv_exchange_record_detail_copy_btn)
        addressPersonView = headerLayout.findViewById(R.id.tv_exchange_record_detail_address_person)
        addressInfoView = headerLayout.findViewById(R.id.tv_exchange_record_detail_address_info)
        machineCountView = headerLayout.findViewById(R.id.tv_exchange_record_detail_machine_count)
        addressContainer = headerLayout.findViewById(R.id.ll_exchange_record_detail_address_container)
        callIcon = headerLayout.findViewById(R.id.iv_exchange_record_detail_call)
        // No call option when the number is missing or masked
        if (TextUtils.isEmpty(mobile) || mobile.contains("*")) {
            callIcon?.visibility = View.GONE
        }
        // The listener is set even when the icon is gone. A gone view takes no taps, so dialling
        // is reachable only for unmasked numbers.
        callIcon!!.setOnClickListener { PhoneUtils.dial(mobile) }
        personInfoView!!.text = personInfo
        timeView!!.text = "兑换时间：$time"
        machineAdapter = ExchangeRecordDetailMachineAdapter(R.layout.item_machine_exchange_record_detail)
        rv.adapter = machineAdapter
        // Adding the header after the adapter is attached keeps it at the top of the list, ahead
        // of any data from showMachineList.
        machineAdapter!!.setHeaderView(headerLayout)

        // Copies whatever fullAddress holds at tap time, so the result depends on whether
        // showExpandData has already run.
        copyButton!!.setOnClickListener {
            CommonUtil.copyToClipboard(this@ExchangeRecordDetailActivity, fullAddress)
            showMessage("复制成功")
        }


    }
}
