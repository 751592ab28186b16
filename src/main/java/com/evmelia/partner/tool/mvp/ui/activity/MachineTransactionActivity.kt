/*
 * Shows per-category machine counts for one product and routes the user to filtered machine lists,
 * record pages, search and scanning. On start the activity binds its click and text listeners,
 * then asks the presenter to load counts for productId and enables or disables the eleven filter
 * rows according to whether productId is -1. Counts arrive through showTransactionCounts, which
 * formats each number and shows or hides the row arrows by the same -1 rule. Each filter row opens
 * MyMachineActivity with a Bundle of productId plus status and filter codes. Two EventBus
 * subscribers tie the screen to others: a successful deliver reloads the counts, and a scan result
 * tagged with filter type 4 fills the search box.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.di.MachineTransactionComponent
import app.mvp.contract.MachineTransactionView
import app.provider.MachineTransactionModule
import app.util.ActivityNavigator
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.jaeger.library.StatusBarUtil
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.app.view.ClearEditText
import com.evmelia.partner.tool.mvp.model.entity.MachineTransactionBean
import com.evmelia.partner.tool.mvp.model.entity.ScanBean
import com.evmelia.partner.tool.mvp.presenter.MachineTransactionPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_machine_transaction.*
import org.simple.eventbus.Subscriber

class MachineTransactionActivity : MyBaseActivity<MachineTransactionPresenter>(), MachineTransactionView,
    View.OnClickListener {
    /**
     * Product whose machines are counted and listed. It goes into every bundle built here as
     * "productId", except for the two record pages and the scan intent. The value -1 disables the
     * filter rows and hides their arrows; the field starts at 0.
     */
    private var productId = 0
    /**
     * Builds the component with a module that receives this activity as its
     * MachineTransactionView, then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        MachineTransactionComponent.builder()
            .setAppComponent(appComponent)
            .setModule(MachineTransactionModule(this))
            .build()
            .inject(this)
    }

    /**
     * The returned layout is the one whose views are reached through the kotlinx synthetic
     * properties used throughout this class.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_machine_transaction
    }

    /**
     * Listeners are bound first and the counts load afterwards; updateFilterContainers also
     * decides whether the filter rows can be tapped.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("我的机具")
        bindListeners()
        updateFilterContainers()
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

    /**
     * 更新交易人员的机具不同分类的台数
     */
    override fun showTransactionCounts(machineTransactionBean: MachineTransactionBean) {
        // Each count goes through setCountText. For example, a count of 35 shows as a large "35"
        // followed by a smaller " 台".
        setCountText(tv_all_machine_count, machineTransactionBean.count)
        setCountText(tv_machine_no_bind_count, machineTransactionBean.unBindCount)
        setCountText(tv_machine_bind_no, machineTransactionBean.bindCount)
        setCountText(tv_machine_active_no, machineTransactionBean.activeCount)
        setCountText(tv_machine_c_no_active_no, machineTransactionBean.cTagCount)
        setCountText(tv_machine_20q4_no, machineTransactionBean.policyFlagCount)
        setCountText(tv_machine_21q1_no, machineTransactionBean.policyFlag21Q1Count)
        setCountText(tv_machine_no_expired_no_active_no, machineTransactionBean.recentlyExpire)
        setCountText(tv_machine_expired_active_no, machineTransactionBean.expireCount)
        setCountText(tv_machine_buy_no_active_no, machineTransactionBean.purchaseCount)
        setCountText(tv_machine_give_no_active_no, machineTransactionBean.exchangeCount)
        // A moveProductFlag of 0 hides the switch entry; any other value, negative ones included,
        // shows it.
        if (machineTransactionBean.moveProductFlag == 0) {
            fl_machine_exchange.visibility = View.GONE
        } else {
            fl_machine_exchange.visibility = View.VISIBLE
        }

        // The arrows follow the same -1 test that updateFilterContainers uses for the rows'
        // enabled state. For a given productId, a row therefore shows an arrow only when it is
        // enabled.
        if (productId != -1) {
            iv_right_arrow1.visibility = View.VISIBLE
            iv_right_arrow2.visibility = View.VISIBLE
            iv_right_arrow3.visibility = View.VISIBLE
            iv_right_arrow4.visibility = View.VISIBLE
            iv_right_arrow5.visibility = View.VISIBLE
            iv_right_arrow6.visibility = View.VISIBLE
            iv_right_arrow7.visibility = View.VISIBLE
            iv_right_arrow8.visibility = View.VISIBLE
            iv_right_arrow9.visibility = View.VISIBLE
            iv_right_arrow10.visibility = View.VISIBLE
            iv_right_arrow21.visibility = View.VISIBLE
        } else {
            iv_right_arrow1.visibility = View.GONE
            iv_right_arrow2.visibility = View.GONE
            iv_right_arrow3.visibility = View.GONE
            iv_right_arrow4.visibility = View.GONE
            iv_right_arrow5.visibility = View.GONE
            iv_right_arrow6.visibility = View.GONE
            iv_right_arrow7.visibility = View.GONE
            iv_right_arrow8.visibility = View.GONE
            iv_right_arrow9.visibility = View.GONE
            iv_right_arrow10.visibility = View.GONE
            iv_right_arrow21.visibility = View.GONE
        }
    }

    /**
     * 隐藏软键盘
     */
    private fun hideKeyboardOnSearch(
        activity: MachineTransactionActivity,
        view: TextView?, i: Int, event: KeyEvent?
    ): Boolean {
        // Only the search IME action hides the keyboard, and it does not run searchMachine; only
        // the search button does. Returning false leaves the action unconsumed, so the EditText's
        // default handling still runs.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(activity)
        }
        return false
    }
    /**
     * Every clickable view here shares onClick, which dispatches on the view id. A view that is
     * not registered here never reaches its branch there.
     */
    fun bindListeners() {
        //点击查询机具信息
        tv_machine_search_btn.setOnClickListener(this)
        //跳转到交易记录
        fl_exchange_record.setOnClickListener(this)
        //跳转到回收记录
        fl_deliver_record.setOnClickListener(this)
        //切换机器查询
        fl_machine_exchange.setOnClickListener(this)
        //我要回收机具
        tv_machine_deliver.setOnClickListener(this)
        // Filter rows. A tap reaches onClick only while the row is enabled, and
        // updateFilterContainers sets that state.
        fl_machine_all_container.setOnClickListener(this)
        fl_machine_no_bind_container.setOnClickListener(this)
        fl_machine_bind_container.setOnClickListener(this)
        fl_machine_active_container.setOnClickListener(this)
        fl_machine_c_tag_container.setOnClickListener(this)
        fl_machine_20q4_container.setOnClickListener(this)
        fl_machine_21q1_container.setOnClickListener(this)
        fl_machine_no_expired_container.setOnClickListener(this)
        fl_machine_expired_container.setOnClickListener(this)
        fl_machine_buy_container.setOnClickListener(this)
        fl_machine_give_container.setOnClickListener(this)
        fl_deliver_record.setOnClickListener(this)
        fl_exchange_record.setOnClickListener(this)

        //点击扫码查询
        iv_machine_scan.setOnClickListener(this)
        // The lambda's result becomes the listener's return value, so the false from
        // hideKeyboardOnSearch means the event is not consumed.
        et_search.setOnEditorActionListener { view, i, event ->
            hideKeyboardOnSearch(this@MachineTransactionActivity, view, i, event)
        }
        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and are left empty.
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The hasFocus check means text set while the field is unfocused, such as a scan
            // result from getScanResult, is not cleaned.
            override fun afterTextChanged(s: Editable) {
                //过滤部分输入机具号码出现回车与空格
                if (null != et_search && et_search.hasFocus() &&
                    (s.toString().contains("\n") || s.toString().contains(" "))
                ) {
                    // Example: "SN12 34\n" becomes "SN1234" and the cursor moves to its end at 6.
                    // setText re-enters this watcher, but the cleaned text has no newline or
                    // space, so the second pass changes nothing.
                    val etStr = s.toString().replace("\n", "").replace(" ", "")
                    et_search.setText(etStr)
                    et_search.setSelection(etStr.length)
                }
            }
        })


    }

    /**
     * A fresh Bundle is made for each tap and each branch fills it as needed; the two record pages
     * receive it empty. Ids without a branch fall into the empty else.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.fl_machine_exchange -> {
                //跳转至切换
                bundle.putInt("productId", productId)
                // machineOptionType is 1 for the switch page, 3 for every filter row and 0 for the
                // deliver entry.
                bundle.putInt("machineOptionType", 1)
                bundle.putString("saveMachineStatus", "0")
                ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
            }
            //查看全部
            R.id.fl_machine_all_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                // "0,1,2" is the union of the single statuses passed by the unbound, bound and
                // active rows: "0", "1" and "2".
                bundle.putString("saveMachineStatus", "0,1,2")
                ActivityNavigator.startActivity(MyMachineActivity::class.java,bundle)
            }
            //查看未绑定机具
            R.id.fl_machine_no_bind_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                bundle.putString("saveMachineStatus", "0")
                ActivityNavigator.startActivity(MyMachineActivity::class.java,bundle)
            }
            //跳转至已绑定机具
            R.id.fl_machine_bind_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                bundle.putString("saveMachineStatus", "1")
                ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
            }
            //查看已激活
            R.id.fl_machine_active_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                bundle.putString("saveMachineStatus", "2")
                ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
            }
            //跳转至c标签无激活
            R.id.fl_machine_c_tag_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                // The rows from here on all pass "0,1", which leaves out "2", the status the
                // active row passes. Each adds one extra key: saveMachineType 1, 2 or 4,
                // saveMachineTimeStatus 3 or 2, or saveMachineAttribute 1 or 2.
                bundle.putString("saveMachineStatus", "0,1")
                bundle.putInt("saveMachineType", 1)
                ActivityNavigator.startActivity(MyMachineActivity::class.java,bundle)
            }
            //查看20年无激活
            R.id.fl_machine_20q4_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                bundle.putString("saveMachineStatus", "0,1")
                bundle.putInt("saveMachineType", 2)
                ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
            }
            //查看21年无激活
            R.id.fl_machine_21q1_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                bundle.putString("saveMachineStatus", "0,1")
                bundle.putInt("saveMachineType", 4)
                ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
            }
            //查看 近期到期 无激活
            R.id.fl_machine_no_expired_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                bundle.putString("saveMachineStatus", "0,1")
                bundle.putInt("saveMachineTimeStatus", 3)
                ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
            }
            //查看 逾期 无激活
            R.id.fl_machine_expired_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                bundle.putString("saveMachineStatus", "0,1")
                bundle.putInt("saveMachineTimeStatus", 2)
                ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
            }
            //进入购买无激活页面
            R.id.fl_machine_buy_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                bundle.putString("saveMachineStatus", "0,1")
                bundle.putInt("saveMachineAttribute", 1)
                ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
            }
            //进入赠送无激活分页
            R.id.fl_machine_give_container -> {
                bundle.putInt("productId", productId)
                bundle.putInt("machineOptionType", 3)
                bundle.putString("saveMachineStatus", "0,1")
                bundle.putInt("saveMachineAttribute", 2)
                ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
            }
            //交易记录
            R.id.fl_exchange_record -> ActivityNavigator.startActivity(MachineSwitchRecordActivity::class.java, bundle)
            //回收记录
            R.id.fl_deliver_record -> ActivityNavigator.startActivity(MachineDeliverRecycleRecordActivity::class.java, bundle)
            // The deliver entry opens the same list with status "0" and option type 0, without any
            // of the extra filter keys.
            R.id.tv_machine_deliver -> {
                bundle.putInt("productId", productId)
                bundle.putString("saveMachineStatus", "0")
                bundle.putInt("machineOptionType", 0)
                ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
            }
            R.id.tv_machine_search_btn -> {
                searchMachine()
            }
            R.id.iv_machine_scan -> {
                // The scan page is started with filter type 4. getScanResult accepts only results
                // carrying that same type, so scan results with any other type leave this search
                // box alone.
                val intent = Intent(this, MachineScanCodeActivity::class.java)
                intent.putExtra("scanFilterType", 4)
                ActivityNavigator.startActivityWithIntent(MachineScanCodeActivity::class.java,intent)
            }
            else -> {
            }
        }
    }

    /**
     * 收到回收机具成功信息，重新加载机具信息
     */
    @Subscriber(tag = "machine_deliver_success")
    fun deliverMachineSuccess(isSuccess: Boolean) {
        // A false value leaves the counts as they are.
        if (isSuccess) {
            updateFilterContainers()
        }
    }

    /**
     * 重新加载当前产品的机具数量
     */
    private fun updateFilterContainers() {
        // Counts are requested for the current productId on every call. The rows are then disabled
        // for -1 and enabled for any other value. Because of the ?. call, nothing is requested
        // while mPresenter is null, but the enabled state is still set.
        mPresenter?.loadTransactions(productId)
        if (productId == -1) {
            fl_machine_all_container.isEnabled = false
            fl_machine_no_bind_container.isEnabled = false
            fl_machine_bind_container.isEnabled = false
            fl_machine_active_container.isEnabled = false
            fl_machine_c_tag_container.isEnabled = false
            fl_machine_20q4_container.isEnabled = false
            fl_machine_21q1_container.isEnabled = false
            fl_machine_no_expired_container.isEnabled = false
            fl_machine_expired_container.isEnabled = false
            fl_machine_buy_container.isEnabled = false
            fl_machine_give_container.isEnabled = false

        } else {
            fl_machine_all_container.isEnabled = true
            fl_machine_no_bind_container.isEnabled = true
            fl_machine_bind_container.isEnabled = true
            fl_machine_active_container.isEnabled = true
            fl_machine_c_tag_container.isEnabled = true
            fl_machine_20q4_container.isEnabled = true
            fl_machine_21q1_container.isEnabled = true
            fl_machine_no_expired_container.isEnabled = true
            fl_machine_expired_container.isEnabled = true
            fl_machine_buy_container.isEnabled = true
            fl_machine_give_container.isEnabled = true
        }
    }

    /**
     * 根据机具号查询机具
     */
    private fun searchMachine() {
        // The text is taken as it stands. Spaces and newlines typed while the field had focus have
        // already been stripped by the watcher, so input made only of typed spaces arrives empty.
        // TextUtils.isEmpty checks only for zero length.
        val searchMachineSn = et_search.text.toString()
        if (TextUtils.isEmpty(searchMachineSn)) {
            showMessage("请输入机具号")
            return
        }
        // Example: "12345" opens MachineSearchResultActivity with machineSn "12345" and the
        // current productId. The box is cleared right after the start call.
        val bundle = Bundle()
        bundle.putString("machineSn", searchMachineSn)
        bundle.putInt("productId", productId)
        ActivityNavigator.startActivity(MachineSearchResultActivity::class.java, bundle)
        et_search.setText("")
    }

    fun setCountText(tv: TextView, count: Int) {
        // Each setFontSize applies to the text appended just before it, and true means the size is
        // in sp. A count of 8 gives "8" at 16sp followed by " 台" at 12sp. The count is printed as
        // is, so a negative number keeps its minus sign.
        tv.text = SpanUtils()
            .append(count.toString())
            .setFontSize(16, true)
            .append(" 台")
            .setFontSize(12, true)
            .create()

    }

    /**
     * 接受当前二维码值
     */
    @Subscriber(tag = "machine_scan_result")
    fun getScanResult(scanBean: ScanBean) {
        // Results carrying any type other than 4 are ignored. A matching result only fills the
        // box; the search still waits for the search button.
        if (scanBean.machineScanFilterType == 4) {
            //如果是交易记录的扫码得到的二维码值
            val scanResult = scanBean.scanResult
            et_search.setText(scanResult)
        }
    }
}
