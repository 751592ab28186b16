/*
 * Lets the user accept an incoming machine transfer. initData wires the confirm and cancel
 * buttons, builds a confirmation dialog that cannot be cancelled, reads the record id and asks the
 * presenter for the transfer info. showReceiveInfo fills the summary and builds the option list,
 * whose clicks set selectedType. Confirm opens the dialog only once an option is chosen, and the
 * dialog's yes button submits id and selectedType. onTransferSuccess posts an event bus notice and
 * closes the screen.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.MachineReceiveComponent
import app.mvp.contract.MachineReceiveView
import app.provider.MachineReceiveModule
import util.DateUtil
import util.EventBusHelper
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.mvp.model.entity.MachineReceiveInfoBean
import com.evmelia.partner.tool.mvp.presenter.MachineReceivePresenter
import com.evmelia.partner.tool.mvp.ui.adapter.MachineReceiveTagAdapter
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

class MachineReceiveActivity : MyBaseActivity<MachineReceivePresenter>(), MachineReceiveView {

    /**
     * Built once in showConfirmDialog during initData and reused for every confirm tap.
     */
    var tipDialog: DialogPlus? = null
        private set
    lateinit var tagAdapter: MachineReceiveTagAdapter
    /**
     * -1 means no receive type has been chosen, and the confirm button refuses to open the dialog
     * while it holds that value. Otherwise it holds whatever tagAdapter.selectOption returned.
     */
    var selectedType = -1
    /**
     * Stays -1 only until initData runs. After that it is the "id" extra, or 0 when the extra is
     * missing.
     */
    var id = -1
        private set
    private var receiveInfo: MachineReceiveInfoBean? = null


    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        setTitle("机具调拨接收")
        bindClickListeners()
        // Creating the dialog before id is read is fine, because its listener reads id and
        // selectedType at click time.
        showConfirmDialog()
        id = intent.getIntExtra("id", 0)
        mPresenter!!.loadReceiveInfo(id)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        MachineReceiveComponent.builder()
                .component(appComponent)
                .module(MachineReceiveModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_machine_receive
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

    private fun showConfirmDialog() {

        // Built with setCancelable(false), so the dialog closes only through the click handler
        // below.
        tipDialog = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_confirm_receive_machine_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener { dialog, view ->
                    // Any click closes the dialog; only the confirm button submits
                    tipDialog!!.dismiss()
                    if (view.id == R.id.yes) {
                        // Sends the id and selectedType values held at the moment of the tap.
                        mPresenter!!.submitReceive(id, selectedType)
                    }
                }
                .create()
    }

    private fun bindClickListeners() {
        (findViewById<View>(R.id.tv_machine_receive_confirm) as TextView).setOnClickListener {
            // The check happens on every tap, so choosing an option later lets the next tap go
            // through.
            if (selectedType == -1) {
                showMessage("请先选择接收类型")
            } else {
                // tipDialog is normally set by then, because showConfirmDialog runs inside
                // initData before any tap can happen.
                if (tipDialog != null) {
                    tipDialog!!.show()
                }
            }
        }

        (findViewById<View>(R.id.tv_machine_receive_cancel) as TextView).setOnClickListener { finish() }
    }

    /**
     * The time line shows only the part of createTime before the first space, passed through
     * DateUtil.formatTime.
     */
    override fun showReceiveInfo(machineReceiveInfoBean: MachineReceiveInfoBean) {
        receiveInfo = machineReceiveInfoBean

        (findViewById<View>(R.id.tv_machine_receive_person_info) as TextView).text = machineReceiveInfoBean.realname + "(" + machineReceiveInfoBean.mobile + ")"
        (findViewById<View>(R.id.tv_machine_receive_time) as TextView).text = DateUtil.formatTime(machineReceiveInfoBean.createTime.split(" ")[0])
                .toString()
        (findViewById<View>(R.id.tv_machine_receive_machine_count) as TextView).text = machineReceiveInfoBean.quantity.toString() + "台"

        // moveOptions feeds the tag list. Each call makes a new tagAdapter, which is why
        // tagAdapter is lateinit and first set here.
        val moveOptions = machineReceiveInfoBean.moveOptions
        tagAdapter = MachineReceiveTagAdapter(moveOptions)
        (findViewById<View>(R.id.rv_receive_tag_list) as RecyclerView).layoutManager = LinearLayoutManager(this)
        (findViewById<View>(R.id.rv_receive_tag_list) as RecyclerView).adapter = tagAdapter
        // selectedType takes whatever selectOption returns for the tapped row, and the confirm
        // check relies on that value.
        tagAdapter.setOnItemClickListener { adapter, view, i -> selectedType = tagAdapter.selectOption(i) }

        (findViewById<View>(R.id.tv_machine_receive_tag_remark) as TextView).text = machineReceiveInfoBean.moveTagContent.replace("|", "\n")
    }

    override fun onTransferSuccess(rtnInfo: String) {
        showMessage("调拨成功")
        // Posts the tag with true so that listeners elsewhere can react before this screen
        // finishes.
        EventBusHelper.post("tag_machine_receive_success", true)
        finish()
    }
}
