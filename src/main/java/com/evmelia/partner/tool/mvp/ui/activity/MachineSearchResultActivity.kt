/*
 * Looks up one machine by serial keyword within a product and shows its details, or a not-found
 * placeholder. initData reads the serial and product id from the launching intent, fills the
 * search box, wires the listeners and runs the first search through loadMachineData, which hands
 * productId and searchKeyword to the injected presenter. The presenter answers through the view
 * callbacks: showMachineDetail stores the bean in machineDetailBean and fills the screen, and
 * showMachineNotFound blanks it. A new search comes from the keyboard search key or from a scan
 * result on the event bus, and the merchant, exchange and deliver buttons pass fields of the
 * stored bean to other screens.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.jaeger.library.StatusBarUtil
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.app.view.ClearEditText
import com.evmelia.partner.tool.mvp.model.entity.MachineSearchResultBean
import com.evmelia.partner.tool.mvp.model.entity.ScanBean
import com.evmelia.partner.tool.mvp.presenter.MachineSearchResultPresenter
import app.di.MachineSearchResultComponent
import app.mvp.contract.MachineSearchResultView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_machine_search_result.*
import com.jess.arms.utils.LogUtils
import app.provider.MachineSearchResultModule
import org.simple.eventbus.Subscriber
import app.util.ActivityNavigator
import app.util.JsonUtils
import util.MoneyFormat

class MachineSearchResultActivity : MyBaseActivity<MachineSearchResultPresenter>(),
    MachineSearchResultView {
    /**
     * Product filter sent with every search; it stays -1 only until initData overwrites it with
     * the intent's productId, which reads as 0 when that extra is absent.
     */
    private var productId = -1
    var searchKeyword: String = ""

    /**
     * Last bean shown by showMachineDetail; the click handlers dereference it with !!, so they
     * rely on a successful search having already run. showMachineNotFound does not reset it.
     */
    var machineDetailBean: MachineSearchResultBean? = null
    /**
     * Touches synthetic view references, so it needs the layout already set; initData calls it
     * before the first search.
     */
    private fun initListeners() {
        // 设置软键盘搜索按钮点击事件
        et_machine_search.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)


                // The keyword is read from the box only at search time, so typing alone never
                // sends a request.
                searchKeyword = et_machine_search.text.toString()
                loadMachineData()

                // Returning false leaves the action unconsumed, so the IME's default handling
                // still runs after the search.
                return@OnEditorActionListener false
            }
            false
        })

        // 监听回车事件
        et_machine_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // 判断编辑框是否正在被编辑，防止程序自主变更情况下的多次重复通知
                if (et_machine_search != null && et_machine_search.hasFocus()) {
                    // Strips every newline and space, e.g. "AB 12\n" becomes "AB12" with the
                    // cursor at index 4. The setText re-enters this watcher, but the cleaned text
                    // no longer matches, so the re-entry stops after one pass.
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        val noNextLineStr = s.toString().replace("\n", "").replace(" ", "")
                        et_machine_search.setText(noNextLineStr)
                        et_machine_search.setSelection(noNextLineStr.length)
                    }
                }
            }
        })

        // Opens the merchant screen with the merchant id under "id" plus the product and merchant
        // names; the container is visible only when showMachineDetail saw a non-zero merchantId.
        fl_machine_search_merchant_container.setOnClickListener {
            val merchantId = machineDetailBean!!.merchantId
            val bundle = Bundle()
            bundle.putInt("id", merchantId)
            bundle.putString("productName", machineDetailBean?.productName)
            bundle.putInt("productId", machineDetailBean!!.productId)
            bundle.putString("merchantName", machineDetailBean?.merchantName)
            ActivityNavigator.startActivity(
                MerchantDetailActivity::class.java,
                bundle
            )
        }

        // Exchange and deliver open the same MyMachineActivity with the same extras except
        // machineOptionType, 1 here and 0 for deliver.
        fl_machine_search_exchange_btn.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("productId", machineDetailBean!!.productId)
            bundle.putInt("machineOptionType", 1)
            bundle.putString("saveMachineStatus", "0")
            bundle.putString("machineSn", machineDetailBean?.sn)
            bundle.putString("machineTime", machineDetailBean?.expireTime)
            ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
        }

        tv_machine_search_deliver_btn.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("productId", machineDetailBean!!.productId)
            bundle.putString("saveMachineStatus", "0")
            bundle.putInt("machineOptionType", 0)

            bundle.putString("machineSn", machineDetailBean?.sn)

            bundle.putString("machineTime", machineDetailBean?.expireTime)
            ActivityNavigator.startActivity(MyMachineActivity::class.java, bundle)
        }

        // The scanner is given filter type 5; getScanResult ignores results that carry any other
        // type, so this value and the check there must stay equal.
        iv_machine_scan.setOnClickListener {
            val intent = Intent(this, MachineScanCodeActivity::class.java)
            intent.putExtra("scanFilterType", 5)
            ActivityNavigator.startActivity(
                MachineScanCodeActivity::class.java,
                intent
            )
        }
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMachineDetail(machineDetailBean: MachineSearchResultBean) {
        this.machineDetailBean = machineDetailBean
        tv_machine_search_product_name.text = machineDetailBean.productName
        // Status 0 and 1 get their own labels; every other value, negatives included, falls into
        // the activated label.
        tv_machine_search_type.text = when (machineDetailBean.status) {
            0 -> {
                "未绑定"
            }
            1 -> {
                "已绑定(未激活)"
            }
            else -> {
                "已激活"
            }
        }

        // The bottom action buttons and the expiry row show only for status 0.
        if (machineDetailBean.status == 0) {
            ll_machine_search_bottom_btn_container.visibility = View.VISIBLE
            fl_machine_search_expired_time_container.visibility = View.VISIBLE
        } else {
            ll_machine_search_bottom_btn_container.visibility = View.GONE
            fl_machine_search_expired_time_container.visibility = View.GONE
        }


        if (machineDetailBean.merchantId != 0) {
            fl_machine_search_merchant_container.visibility = View.VISIBLE
            tv_machine_search_merchant_name.text = machineDetailBean.merchantName
        } else {
            fl_machine_search_merchant_container.visibility = View.GONE
        }

        // Appending the last second of the day makes a machine expire at the end of its expiry
        // day. The check is a plain string comparison against TimeUtils.getNowString(), so it
        // orders correctly only while expireTime uses the same zero-padded year-month-day layout
        // as that string.
        val endTime = machineDetailBean.expireTime + " 23:59:59"

        if (endTime < TimeUtils.getNowString()) {
            tv_machine_search_expired_time.text = "${machineDetailBean.expireTime}(已过期)"
        } else {
            tv_machine_search_expired_time.text = machineDetailBean.expireTime
        }

        // policyFlag 1 and 2 each show a fixed label; any other value hides the tag.
        if (machineDetailBean.policyFlag == 1) {
            tv_machine_coupon_q4.visibility = View.VISIBLE
            tv_machine_coupon_q4.text = "20Q4"
        } else if (machineDetailBean.policyFlag == 2) {
            tv_machine_coupon_q4.visibility = View.VISIBLE
            tv_machine_coupon_q4.text = "21Q1"
        } else {
            tv_machine_coupon_q4.visibility = View.GONE
        }

        tv_machine_type_name.visibility = View.VISIBLE
        if (machineDetailBean.type == 0) {
            tv_machine_type_name.text = "采购机"
        } else {
            tv_machine_type_name.text = "赠送机"
        }

        tv_machine_search_type_c_tag.visibility = if (machineDetailBean.cTage == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        //显示sn
        val sn = machineDetailBean.sn
        // Splits the serial so its last six characters are larger, bold and in the theme colour; a
        // ten-character serial gives four characters at 16sp and six at 20sp. The serial needs at
        // least six characters, otherwise the substring end goes negative.
        val span = SpanUtils()
            .append(sn.substring(0, sn.length - 6))
            .setFontSize(16, true)
            .append(sn.substring(sn.length - 6))
            .setFontSize(20, true)
            .setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.sf_ui_text_bold
                )!!
            )
            .setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
        // 显示机具信息
        tv_machine_search_result.text = span.create()


        //显示返券
        if (machineDetailBean.amount > 0) {
            // Only a positive amount shows the coupon line, with the value formatted by
            // MoneyFormat between the two labels.
            tv_machine_coupon_amount.visibility = View.VISIBLE
            tv_machine_coupon_amount.text =
                "返券" + MoneyFormat.formatMoney(machineDetailBean.amount) + "元"
        } else {
            tv_machine_coupon_amount.visibility = View.GONE
        }

        //显示机具移机
        if (machineDetailBean.moveProductFlag == 0) {
            // moveProductFlag 0 hides the exchange button; any other value shows it.
            fl_machine_search_exchange_btn.visibility = View.GONE
        } else {
            fl_machine_search_exchange_btn.visibility = View.VISIBLE
        }

        //ABC优惠政策
        if (machineDetailBean.aSwitch == 1) {
            tv_machine_coupon_abc.visibility = View.VISIBLE
        } else {
            tv_machine_coupon_abc.visibility = View.GONE
        }


        if (machineDetailBean.aGradeSwitch == 1) {
            tv_machine_coupon_a_bound.visibility = View.VISIBLE
        } else {
            tv_machine_coupon_a_bound.visibility = View.GONE
        }
    }


    /**
     * Receives scan results posted under this tag by any scanner screen; the type check below
     * keeps only the ones started from this screen's scan button.
     */
    @Subscriber(tag = "machine_scan_result")
    fun getScanResult(scanBean: ScanBean) {
        LogUtils.debugInfo("机具搜索液扫描结果---->${JsonUtils.toJson(scanBean)}")
        if (scanBean.machineScanFilterType == 5) {
            var scanResult = scanBean.scanResult
            searchKeyword = scanResult
            // The search runs before the box is updated, but it reads searchKeyword rather than
            // the box, so this order does not change the query.
            loadMachineData()
            et_machine_search.setText(searchKeyword)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("机具搜索") // 设置页面标题


        // The string template turns a missing machineSn into the text "null", while extras!!
        // requires the intent to carry a bundle.
        searchKeyword = "${intent.extras!!.getString("machineSn")}"
        productId = intent.extras!!.getInt("productId")

        et_machine_search.setText(searchKeyword)

        initListeners() // 初始化监听器
        loadMachineData() // 加载机具数据
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_machine_search_result
    }


    /**
     * Builds the Dagger component that injects mPresenter, which loadMachineData dereferences with
     * !!.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        MachineSearchResultComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(MachineSearchResultModule(this))
            .build()
            .inject(this)
    }

    // 加载机具搜索结果
    private fun loadMachineData() {
        mPresenter!!.searchMachine(productId, searchKeyword)
    }

    /**
     * Resets the text fields to "--" and hides the tags and containers that showMachineDetail may
     * have shown, except the exchange button, so a failed search after a good one shows no stale
     * details.
     */
    override fun showMachineNotFound() {
        tv_machine_search_product_name.text = "--"
        tv_machine_search_type.text = "--"
        tv_machine_search_expired_time.text = "--"
        tv_machine_search_result.text = "机具号不存在"
        ll_machine_search_bottom_btn_container.visibility = View.GONE
        fl_machine_search_merchant_container.visibility = View.GONE
        tv_machine_coupon_amount.visibility = View.GONE
        tv_machine_search_type_c_tag.visibility = View.GONE
        tv_machine_coupon_q4.visibility = View.GONE
        tv_machine_type_name.visibility = View.GONE
        fl_machine_search_expired_time_container.visibility = View.GONE
        tv_machine_coupon_a_bound.visibility = View.GONE
        tv_machine_coupon_abc.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
