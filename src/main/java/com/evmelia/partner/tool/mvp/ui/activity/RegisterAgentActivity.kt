/*
 * Collects a phone number, SMS code and two password fields to register an account, sending the
 * current user's referKey with each request, and shows a QR code built from a fixed string. One
 * TextWatcher instance, this activity, listens to all four input fields. Each edit refreshes the
 * eye icons in onTextChanged, then the send-code and register buttons in afterTextChanged. Taps go
 * through onViewClicked, which validates input before calling the presenter. startCountdown, part
 * of RegisterAgentView, runs a 90-second ticker that keeps codeSending true, so
 * updateSendCodeButton does not overwrite the countdown text until the ticker completes.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.jaeger.library.StatusBarUtil
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.app.base.UserEntity
import com.evmelia.partner.tool.mvp.presenter.RegisterAgentPresenter
import com.jess.arms.di.component.AppComponent
import app.mvp.contract.RegisterAgentView
import app.di.RegisterAgentDaggerComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_register_agent.*
import app.provider.RegisterAgentModule
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.jess.arms.utils.ArmsUtils
import app.util.ClickThrottle
import app.util.SignUtils

class RegisterAgentActivity : MyBaseActivity<RegisterAgentPresenter>(), RegisterAgentView, TextWatcher {

    /**
     * Tracks whether et_password currently shows plain text; it is flipped on each tap of
     * iv_pwd_look.
     */
    private var passwordVisible = false

    /**
     * Same as passwordVisible, for et_confirm_password and iv_confirm_pwd_look.
     */
    private var confirmPasswordVisible = false

    /**
     * Holds the subscription created by the most recent startCountdown call.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * While true, updateSendCodeButton leaves btn_send_code alone, so typing cannot reset the
     * ticker's "Ns" text or disabled state. It is set true on every tick and false when the
     * countdown completes.
     */
    private var codeSending = false

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_agent
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("协助注册")

        // The shared watcher is attached before any text is typed, so button states follow every
        // edit from the start.
        bindListeners()

        mPresenter!!.fetchCurrentUser()

        // The launcher bitmap becomes the logo drawn in the QR code's centre; the code is 62dp
        // square, with black modules on white.
        val drawable = resources.getDrawable(R.mipmap.ic_launcher) as BitmapDrawable
        val rcode = "https://download.example/h5/download.html"
        val bitmap = QRCodeEncoder.syncEncodeQRCode(rcode, SizeUtils.dp2px(62f), Color.BLACK, Color.WHITE, drawable.bitmap)

        // The encoded Bitmap itself is passed to the loader as its url source, with a cross-fade
        // into iv_download_qr.
        mImageLoader.loadImage(this,
                ImageConfigImpl.builder().url(bitmap).isCrossFade(true).imageView(iv_download_qr).build())
    }

    /**
     * Registration is enabled only when the phone has exactly 11 characters, the code exactly 6,
     * and both passwords at least 6. For example, a 10-character phone keeps it disabled whatever
     * the rest holds. Lengths count characters and do not check for digits.
     */
    private fun updateRegisterButton() {
        btn_register.isEnabled = et_phone_number.text.toString().length == 11
                && et_phone_code.text.toString().length == 6
                && et_password.text.toString().length >= 6
                && et_confirm_password.text.toString().length >= 6

        // Once the focused code field reaches 6 characters, the keyboard is dismissed. The
        // strength warning then shows only if the form is complete and the send button is
        // displaying countdown text rather than its idle label.
        if (et_phone_code.hasFocus() && et_phone_code.text.toString().length == 6) {
            KeyboardUtils.hideSoftInput(et_phone_code)
            if (!btn_register.isEnabled) {
                return
            }
            if (btn_send_code.text.toString() == "获取验证码") {
                return
            }
            val pwd = et_password.text.toString()
            val pwd2 = et_confirm_password.text.toString()
            if (!SignUtils.isValidPassword(pwd) || !SignUtils.isValidPassword(pwd2)) {
                showMessage(getString(R.string.pwd_no_strong_enough_tip))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * The same watcher serves all four fields, so s is ignored and focus decides which field is
     * being edited. An eye icon appears only for a focused, non-empty password field.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (et_password.hasFocus() && et_password.text.toString().length > 0) {
            iv_pwd_look.visibility = View.VISIBLE
        } else {
            iv_pwd_look.visibility = View.GONE
        }
        if (et_confirm_password.hasFocus() && et_confirm_password.text.toString().length > 0) {
            iv_confirm_pwd_look.visibility = View.VISIBLE
        } else {
            iv_confirm_pwd_look.visibility = View.GONE
        }

    }

    /**
     * Runs after every edit in any of the four fields, keeping both buttons in step with the whole
     * form rather than only the edited field.
     */
    override fun afterTextChanged(s: Editable?) {
        updateSendCodeButton()
        updateRegisterButton()
    }

    @OnClick(R.id.btn_send_code, R.id.iv_pwd_look, R.id.btn_register, R.id.iv_confirm_pwd_look)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_register -> {
                // A tap is ignored when ClickThrottle.shouldThrottle returns true.
                if (ClickThrottle.shouldThrottle(view, this)) {
                    return
                }
                val pwd = et_password.text.toString()
                val confirmPwd = et_confirm_password.text.toString()
                // Strength is checked on the first password only. The equality check below then
                // covers the confirmation, since equal strings pass or fail together.
                if (!SignUtils.isValidPassword(pwd)) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip))
                    return
                }
                if (pwd != confirmPwd) {
                    showMessage("两次输入的密码不一致")
                    return
                }
                // The argument order is referKey, phone, password, SMS code, confirmation. The
                // fields are read again here instead of reusing the locals above.
                mPresenter!!.registerAgent(UserEntity.getUser().referKey, et_phone_number.text.toString(),
                        et_password.text.toString(), et_phone_code.text.toString(), et_confirm_password.text.toString())
            }
            R.id.btn_send_code -> {
                if (ClickThrottle.shouldThrottle(view, this)) {
                    return
                }
                val mobile = et_phone_number.text.toString()
                // Only emptiness is checked here; a send is possible only when
                // updateSendCodeButton has enabled the button for an 11-character phone.
                if (TextUtils.isEmpty(mobile)) {
                    showMessage("手机号不能为空")
                    return
                }
                mPresenter!!.sendVerifyCode(UserEntity.getUser().referKey, et_phone_number.text.toString())
            }
            // Each tap flips the flag and swaps the icon. HideReturnsTransformationMethod shows
            // plain text and PasswordTransformationMethod masks it.
            R.id.iv_confirm_pwd_look -> if (!confirmPasswordVisible) {
                //如果选中，显示密码
                iv_confirm_pwd_look.setImageResource(R.mipmap.btn_inputbox_conceal_sel)
                confirmPasswordVisible = !confirmPasswordVisible
                et_confirm_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Puts the cursor back at the end of the text after the transformation change.
                et_confirm_password.setSelection(et_confirm_password.text.toString().length)
            } else {
                //否则隐藏密码
                iv_confirm_pwd_look.setImageResource(R.mipmap.btn_inputbox_conceal_nor)
                confirmPasswordVisible = !confirmPasswordVisible
                et_confirm_password.transformationMethod = PasswordTransformationMethod.getInstance()
                et_confirm_password.setSelection(et_confirm_password.text.toString().length)
            }
            // Same toggle as above, for et_password and passwordVisible.
            R.id.iv_pwd_look -> if (!passwordVisible) {
                //如果选中，显示密码
                iv_pwd_look.setImageResource(R.mipmap.btn_inputbox_conceal_sel)
                passwordVisible = !passwordVisible
                et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                et_password.setSelection(et_password.text.toString().length)
            } else {
                //否则隐藏密码
                iv_pwd_look.setImageResource(R.mipmap.btn_inputbox_conceal_nor)
                passwordVisible = !passwordVisible
                et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                et_password.setSelection(et_password.text.toString().length)
            }
        }
    }

    /**
     * Does nothing while a countdown runs. Otherwise the button gets the enabled style only when
     * the phone field holds exactly 11 characters, and the label is reset to its idle text in both
     * cases.
     */
    private fun updateSendCodeButton() {
        if (!codeSending) {
            if (et_phone_number.text.toString().length == 11) {
                btn_send_code.isEnabled = true
                btn_send_code.setBackgroundResource(R.drawable.shape_send_code_enable)
                btn_send_code.text = "获取验证码"
                btn_send_code.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable))
            } else {
                btn_send_code.isEnabled = false
                btn_send_code.setBackgroundResource(R.drawable.shape_send_code_disable)
                btn_send_code.setTextColor(ArmsUtils.getColor(this, R.color.send_code_disable))
                btn_send_code.text = "获取验证码"
            }
        }
    }

    private fun bindListeners() {
        et_confirm_password.addTextChangedListener(this)
        et_password.addTextChangedListener(this)
        et_phone_code.addTextChangedListener(this)
        et_phone_number.addTextChangedListener(this)

        // A password field's eye shows only when that field gains focus with text in it, and hides
        // on focus loss, matching the check in onTextChanged.
        et_password.setEditFocusChangedListener { view, hasFocus -> updatePwdEyeVisibility(view, hasFocus) }
        et_confirm_password.setEditFocusChangedListener { view, hasFocus -> updateConfirmPwdEyeVisibility(view, hasFocus) }

        et_phone_code.setClearImgVisible(false)
    }

    private fun updatePwdEyeVisibility(view: View?, hasFocus: Boolean) {
        if (hasFocus && et_password.text.toString().length > 0) {
            iv_pwd_look.visibility = View.VISIBLE
        } else {
            iv_pwd_look.visibility = View.GONE
        }
    }

    private fun updateConfirmPwdEyeVisibility(view: View?, hasFocus: Boolean) {
        if (hasFocus && et_confirm_password.text.toString().length > 0) {
            iv_confirm_pwd_look.visibility = View.VISIBLE
        } else {
            iv_confirm_pwd_look.visibility = View.GONE
        }
    }

    // 90-second countdown before a new code can be requested
    override fun startCountdown() {
        // intervalRange(0, 90, 0, 1, SECONDS) emits 0 through 89, the first at once and then one
        // per second, and then completes. Ticks are observed on the main thread because they
        // update views.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong -> updateCountdownText(aLong) }
                .doOnComplete { onCountdownFinished() }
                .subscribe()
    }

    /**
     * Maps tick n to the remaining seconds 90 - n, so the button reads "90s" first and "1s" last,
     * and is disabled on every tick.
     */
    private fun updateCountdownText(aLong: Long) {
        // Returns early if the synthetic view lookup yields null.
        if (btn_send_code == null) {
            return
        }
        setCodeSending(true)
        btn_send_code.isEnabled = false
        btn_send_code.text = (90 - aLong).toString() + "s"
    }

    /**
     * codeSending is cleared before updateSendCodeButton runs, since that method does nothing
     * while the flag is set. The button then returns to its idle label, with its state taken from
     * the phone length.
     */
    private fun onCountdownFinished() {
        if (btn_send_code == null) {
            return
        }
        setCodeSending(false)
        updateSendCodeButton()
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

    /**
     * Builds the injection component from the app component and a module given this activity as
     * the view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        RegisterAgentDaggerComponent.builder().appComponent(appComponent).module(RegisterAgentModule(this)).build().inject(this)
    }

    fun setCodeSending(codeSending: Boolean) {
        this.codeSending = codeSending
    }
}
