/*
 * Shows three notification switches and sends changes to the presenter one switch at a time. Each
 * switch is an Int: 0 is off, 1 is on, and -1 in a call means the switch is left unchanged.
 * Initial values come from UserEntity.getUser(). A tap sends the flipped value for its own switch
 * and -1 for the other two. Local state and icons change only when updateNotifyStates is called
 * through WXNotifyOnOffView.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.jaeger.library.StatusBarUtil
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.app.base.UserEntity
import com.evmelia.partner.tool.mvp.presenter.WXNotifyOnOffPresenter
import com.jess.arms.di.component.AppComponent
import app.mvp.contract.WXNotifyOnOffView
import app.di.DaggerWxNotifyOnOffComponent
import kotlinx.android.synthetic.main.activity_w_x_notify_on_off.*
import app.provider.WXNotifyOnOffModule

class WXNotifyOnOffActivity : MyBaseActivity<WXNotifyOnOffPresenter>(), WXNotifyOnOffView {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_w_x_notify_on_off
    }

    /**
     * Local copies of the three switches, read through the getXxx2 methods when a tap decides
     * which value to send.
     */
    private var benefitNotice: Int = 0
    private var realnameNotice: Int = 0
    private var machineMoveNotice: Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("微信消息通知")

        // 0: off, 1: on
        benefitNotice = UserEntity.getUser().benefitNotice
        realnameNotice = UserEntity.getUser().realnameNotice
        machineMoveNotice = UserEntity.getUser().machineMoveNotice
        updateNotifyIconStatus()

        bindClickListeners()
    }

    private fun bindClickListeners() {
        iv_wx_notify_1.setOnClickListener { view -> onClick_iv_wx_notify_1(view) }
        iv_wx_notify_2.setOnClickListener { view -> onClick_iv_wx_notify_2(view) }
        iv_wx_notify_3.setOnClickListener { view -> onClick_iv_wx_notify_3(view) }
    }

    /**
     * A -1 leaves its icon as it was; 0 shows btn_close, and any other value shows btn_open.
     */
    private fun updateNotifyIconStatus() {
        if (benefitNotice != -1) {
            iv_wx_notify_1.setImageResource(if (benefitNotice == 0) R.mipmap.btn_close else R.mipmap.btn_open)
        }
        if (realnameNotice != -1) {
            iv_wx_notify_2.setImageResource(if (realnameNotice == 0) R.mipmap.btn_close else R.mipmap.btn_open)
        }
        if (machineMoveNotice != -1) {
            iv_wx_notify_3.setImageResource(if (machineMoveNotice == 0) R.mipmap.btn_close else R.mipmap.btn_open)
        }
    }

    /**
     * Stores each value other than -1 and shows a message for each switch turned to 0, so two
     * zeros produce two messages; the icons are redrawn afterwards. For example,
     * updateNotifyStates(0, -1, -1) sets benefitNotice to 0, shows one message and switches
     * iv_wx_notify_1 to btn_close.
     */
    override fun updateNotifyStates(benefit: Int, realname: Int, machineMove: Int) {
        if (benefit != -1) {
            benefitNotice = benefit
            if (benefit == 0) {
                showMessage("将不再为您发送「收益动向通知」消息")
            }
        }
        if (realname != -1) {
            realnameNotice = realname
            if (realname == 0) {
                showMessage("将不再为您发送「伙伴实名通知」消息")
            }
        }
        if (machineMove != -1) {
            machineMoveNotice = machineMove
            if (machineMove == 0) {
                showMessage("将不再为您发送「下发回拨通知」消息")
            }
        }
        updateNotifyIconStatus()
    }

    private fun onClick_iv_wx_notify_1(view: View?) {
        // Sends 0 when the switch is 1 and 1 otherwise, so a stored 0 or -1 both request on.
        mPresenter!!.updateNotifySwitch(if (getBenefitNotice2() == 1) 0 else 1, -1, -1)
    }

    private fun onClick_iv_wx_notify_2(view: View?) {
        mPresenter!!.updateNotifySwitch(-1, if (getRealnameNotice2() == 1) 0 else 1, -1)
    }

    private fun onClick_iv_wx_notify_3(view: View?) {
        mPresenter!!.updateNotifySwitch(-1, -1, if (getMachineMoveNotice2() == 1) 0 else 1)
    }

    fun getMachineMoveNotice2(): Int {
        return machineMoveNotice
    }

    fun getBenefitNotice2(): Int {
        return benefitNotice
    }

    fun getRealnameNotice2(): Int {
        return realnameNotice
    }

    /**
     * Builds the injection component from the app component and a module given this activity as
     * the view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWxNotifyOnOffComponent.builder().appComponent(appComponent).module(WXNotifyOnOffModule(this)).build().inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
