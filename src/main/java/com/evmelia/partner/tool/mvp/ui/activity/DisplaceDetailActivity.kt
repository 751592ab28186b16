/*
 * Shows the details of a machine replacement request. When the launching intent carries a
 * DisplaceDetailBean, only the basic fields are shown, at once. Otherwise the presenter loads the
 * record by machineSubstitutionId and delivers it through showDisplaceDetail, which also applies
 * the status-specific sections. bindDisplaceDetail is the single place that writes the bean to the
 * views.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jaeger.library.StatusBarUtil
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.mvp.model.entity.DisplaceDetailBean
import com.evmelia.partner.tool.mvp.presenter.DisplaceDetailPresenter
import app.mvp.contract.DisplaceDetailView
import com.jess.arms.di.component.AppComponent
import app.di.DisplaceDetailComponent
import app.provider.DisplaceDetailModule
import app.util.CommonUtil

@SuppressLint("CheckResult")
class DisplaceDetailActivity : MyBaseActivity<DisplaceDetailPresenter?>(), DisplaceDetailView {

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("机具置换信息")

        val displaceDetailBean = intent.getParcelableExtra<DisplaceDetailBean>("displaceDetailBean")
        if (displaceDetailBean == null) {
            // The id falls back to -1 when the extra is missing and is passed to the presenter
            // unchanged.
            mPresenter!!.loadDisplaceDetail(intent.getIntExtra("machineSubstitutionId", -1))
        } else {
            bindDisplaceDetail(displaceDetailBean, false)
        }
    }

    /**
     * SN fields hold comma-separated serial numbers shown one per line, e.g. "A1,B2" becomes
     * "A1\nB2"; a null field stays null because of the safe call.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDisplaceDetail(displaceDetailBean: DisplaceDetailBean, isCompleted: Boolean) {
        CommonUtil.bindView(findViewById(R.id.tv_displace_detail_product), displaceDetailBean.productName)
        CommonUtil.bindView(findViewById(R.id.tv_displace_detail_sn), displaceDetailBean.beforeSn?.replace(",", "\n"))
        CommonUtil.bindView(findViewById(R.id.tv_displace_detail_address), displaceDetailBean.receiveAddress)
        CommonUtil.bindView(findViewById(R.id.tv_displace_detail_name), displaceDetailBean.receiveName)
        CommonUtil.bindView(findViewById(R.id.tv_displace_detail_mobile), displaceDetailBean.receiveMobile)

        // Status sections are applied only for data loaded by the presenter; a bean passed in the
        // intent keeps the layout's default visibility.
        if (isCompleted) {
            // Status 2 reveals the shipping info and new machine panels. Status 3 does the same
            // and also swaps the title image for the state row. Status 4 shows the state row with
            // a wrong-mark icon and cancelled text but not the panels. Any other status changes
            // nothing.
            when (displaceDetailBean.status) {
                2 -> {
                    findViewById<FrameLayout>(R.id.fl_displace_detail_info_root).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.fl_displace_detail_machine_root).visibility = View.VISIBLE
                    CommonUtil.bindView(findViewById(R.id.tv_displace_detail_info), displaceDetailBean.receiveMailChannelAndSn)
                    CommonUtil.bindView(findViewById(R.id.tv_displace_detail_machine), displaceDetailBean.afterSn?.replace(",", "\n"))
                }
                3 -> {
                    findViewById<ImageView>(R.id.iv_displace_detail_title).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_displace_detail_title_state_root).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.fl_displace_detail_info_root).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.fl_displace_detail_machine_root).visibility = View.VISIBLE
                    CommonUtil.bindView(findViewById(R.id.tv_displace_detail_info), displaceDetailBean.receiveMailChannelAndSn)
                    CommonUtil.bindView(findViewById(R.id.tv_displace_detail_machine), displaceDetailBean.afterSn?.replace(",", "\n"))
                }
                4 -> {
                    findViewById<ImageView>(R.id.iv_displace_detail_title).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_displace_detail_title_state_root).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_displace_detail_title_state).setImageResource(R.mipmap.icon_wallet_wrong)
                    findViewById<TextView>(R.id.tv_displace_detail_title_state).text = "已取消"
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_displace_detail
    }

    /**
     * Builds the component with this activity as the view and injects mPresenter, which initData
     * dereferences with !! when no bean is passed in.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DisplaceDetailComponent
            .builder()
            .setAppComponent(appComponent)
            .setModule(DisplaceDetailModule(this))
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

    /**
     * Called with the presenter's loaded result, so isCompleted is true here.
     */
    override fun showDisplaceDetail(displaceDetailBean: DisplaceDetailBean) {
        bindDisplaceDetail(displaceDetailBean, true)
    }
}
