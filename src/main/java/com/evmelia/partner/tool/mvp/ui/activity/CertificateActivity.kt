/*
 * Shows the signed-in user's authorization certificate and lets the user save it as an image.
 * initData fills the date and text from UserEntity's current user, with the name segment styled in
 * a bold font. Saving requests storage permission, renders the certificate container to a bitmap
 * and writes it on a worker thread. The worker then posts message 2 to a main-thread Handler that
 * hides the loading dialog and confirms the save.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import butterknife.OnClick
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ImageUtils
import com.jaeger.library.StatusBarUtil
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.app.base.UserEntity
import com.evmelia.partner.tool.mvp.presenter.CertificatePresenter
import app.mvp.contract.CertificateView
import com.jess.arms.di.component.AppComponent
import app.di.DaggerCertificateComponent
import app.provider.CertificateModule
import app.util.ImageSaver
import java.text.SimpleDateFormat

@SuppressLint("CheckResult")
class CertificateActivity : MyBaseActivity<CertificatePresenter?>(), CertificateView {

    @SuppressLint("SimpleDateFormat")
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)

        this.setTitle("授权证书")

        val tv_time = findViewById<TextView>(R.id.tv_time)!!
        val format = SimpleDateFormat("yyyy年MM月dd日")
        // createTime is parsed with TimeUtils' default pattern, then printed again with the
        // year-month-day format above, so only the date part is shown.
        tv_time.text = TimeUtils.millis2String(TimeUtils.string2Millis(UserEntity.getUser().createTime), format)

        val spanUtils = SpanUtils()
        val tv_content_1 = findViewById<TextView>(R.id.tv_content_1)!!
        // SpanUtils styles the segment most recently appended, so the typeface set next applies
        // only to this name-and-referKey segment. The statement appended after it stays regular.
        spanUtils.append("    " + UserEntity.getUser().realname + "(" + UserEntity.getUser().referKey + ")" + "   ")
        val typeface =
            ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)
        // The !! throws if the bundled font cannot be loaded.
        spanUtils.setTypeface(typeface!!)
        tv_content_1.text = spanUtils.append("为本公司旗下银行卡收单业务渠道合作伙伴，合法使用“示例应用”APP进行商户拓展和市场推广，具体授权内容以合伙协议为准。").create()
        val tv_content_2 = findViewById<TextView>(R.id.tv_content_2)!!
        tv_content_2.text = "    本授权证书有效期同被授权人示例应用APP账户使用有效期，特此授权!"
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_certificate
    }

    @OnClick(R.id.btn_save)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_save -> {
                PermissionUtils.permission(PermissionConstants.STORAGE).callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        showLoadingDialog()
                        // The bitmap is taken on the main thread, only saving runs in the background
                        val bitmap =
                            ImageUtils.view2Bitmap(findViewById<RelativeLayout>(R.id.rl_certificate_container))
                        // Writing the file off the main thread keeps the UI responsive. The worker
                        // cannot touch views, so it signals completion through the Handler.
                        Thread {
                            ImageSaver.saveBitmap(this@CertificateActivity, bitmap)
                            messageHandler.sendEmptyMessage(2)
                        }.start()

                    }

                    override fun onDenied() {
                        showMessage("请打开存储权限")
                    }

                }).request()
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCertificateComponent
            .builder()
            .appComponent(appComponent)
            .module(CertificateModule(this))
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
     * Created during construction on the main thread, so the no-argument Handler binds to the main
     * looper and handleMessage runs where views may be changed.
     */
    private val messageHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what = 2 is handled; any other message is ignored.
            when (msg.what) {
                2 -> {
                    hideLoading()
                    showToastMessage("保存成功")
                }
            }
        }
    }
}
