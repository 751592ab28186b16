/*
 * Drives a screen that binds a phone number to the current sign-in. It collects an invite code,
 * phone number, SMS code and password, and passes them to the presenter. One TextWatcher is shared
 * by all four inputs, so every edit re-evaluates the send-code and register buttons. The
 * password's focus and content decide whether the show/hide icon is visible. When hideRefresh is
 * called it starts a countdown and sets countingDown, which stops updateSendCodeButton from
 * re-enabling the button until the countdown completes; onDestroy disposes that countdown.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.WxLoginBindMobileComponentImpl;
import app.mvp.contract.RefreshView;
import app.util.ClickThrottle;
import app.util.SignUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.presenter.WXLoginBindMobilePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class WXLoginBindMobileActivity extends MyBaseActivity<WXLoginBindMobilePresenter> implements RefreshView, TextWatcher {
    @BindView(R.id.et_invite_code)
    ClearEditText etInviteCode;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;

    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;

    @BindView(R.id.et_password)
    ClearEditText etPassword;

    @BindView(R.id.btn_register)
    Button btnRegister;

    @BindView(R.id.iv_protocol_select)
    ImageView ivProtocolSelect;

    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Agreement checkbox state. It starts unchecked, only iv_protocol_select flips it, and
     * registration is refused while it is false.
     */
    boolean protocolChecked = false;

    /**
     * True from the first countdown tick until completion. While it is set, updateSendCodeButton
     * leaves the button alone, so it stays disabled and shows the remaining seconds.
     */
    boolean countingDown;
    /**
     * Held so that onDestroy can stop the countdown; it is null until hideRefresh first runs.
     */
    Disposable countdownDisposable;
    String networkErrorTip = "当前无法连接网络，请检查网络后重试";

    @OnClick({R.id.btn_send_code, R.id.iv_pwd_look, R.id.btn_register, R.id.tv_privacy, R.id.iv_protocol_select, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                // The network check comes first, so no request is made while offline; the
                // presenter receives the raw text of the invite and phone fields.
                if (!NetworkUtils.isConnected()) {
                    showMessage(networkErrorTip);
                    return;
                }
                mPresenter.sendCode(etInviteCode.getText().toString(), etPhoneNumber.getText().toString(), "");
                break;
            case R.id.iv_pwd_look:
                if (pwdVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    pwdVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Swapping the transformation method can move the cursor, so the cursor is put
                    // back at the end of the text.
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    pwdVisible = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
            case R.id.btn_register:
                // Checks run in this order: agreement, then password strength, then the click
                // throttle. A failed check shows a toast and returns before the throttle is
                // consulted, and only a tap that passes all three reaches bindMobile.
                if (!protocolChecked) {
                    showMessage("请您勾选《用户协议》与《隐私保护政策》");
                    return;
                }
                String password = etPassword.getText().toString();
                if (!SignUtils.isValidPassword(password)) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }
                if (ClickThrottle.shouldThrottle(view.getId(), this)) {
                    return;
                }
                mPresenter.bindMobile(etInviteCode.getText().toString(), etPhoneNumber.getText().toString(), password, etPhoneCode.getText().toString());
                break;
            case R.id.iv_protocol_select:
                // Icon and flag change together, so the picture always matches what the register
                // check will read.
                if (protocolChecked) {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_bottom_agree_nor);
                    protocolChecked = false;
                } else {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_bottom_agree_select);
                    protocolChecked = true;
                }
                break;
            case R.id.tv_protocol:
                // Both document links consult the throttle first, so a tap it rejects returns
                // before navigation.
                if (ClickThrottle.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(this, "https://app.example/h5/User-agreement.html", "用户协议");
                break;
            case R.id.tv_privacy:
                if (ClickThrottle.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(this, "https://app.example/h5/Privacy-policy.html", "隐私保护政策");
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for every watched field, so typing in another field hides the eye icon whenever the
        // password lacks focus. The icon shows only when the password has focus and holds at least
        // one character.
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both buttons are recomputed after each edit to any of the four fields.
        updateSendCodeButton();
        updateRegisterButton();
    }

    /**
     * Defaults to false, so the first tap on the eye icon switches the password to visible text.
     */
    private boolean pwdVisible;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("绑定手机号");
        // The activity itself is the watcher for all four fields.
        etInviteCode.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etPhoneNumber.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);

        // Focus changes do not fire the TextWatcher, so this listener applies the same visibility
        // rule when the password gains or loses focus.
        etPassword.setEditFocusChangedListener((v, hasFocus) -> {
            if (hasFocus && etPassword.getText().toString().length() > 0) {
                ivPwdLook.setVisibility(View.VISIBLE);
            } else {
                ivPwdLook.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_w_x_login_bind_mobile;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WxLoginBindMobileComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    // Starts the 90-second countdown on the send-code button.
    @Override
    public void hideRefresh() {
        // Emits 0 through 89, the first value at once and then one per second, observed on the
        // main thread. The ticks show 90s down to 1s, and completion follows the value 89, so the
        // button stays locked for about 89 seconds.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownFinished)
                .subscribe();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops later ticks from touching the views after the screen is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    private void onCountdownTick(Long time) throws Exception {
        // Guards against ticks that arrive after unbind has set the bound views to null.
        if (btnSendCode == null) {
            return;
        }

        countingDown = true;

        btnSendCode.setEnabled(false);
        // For example, time 0 shows 90s and time 89 shows 1s.
        btnSendCode.setText((90 - time) + "s");
    }

    private void onCountdownFinished() throws Exception {
        if (btnSendCode == null) {
            return;
        }

        countingDown = false;
        // The flag is cleared first so that updateSendCodeButton restores the button from the
        // current inputs.
        updateSendCodeButton();
    }

    private void updateSendCodeButton() {
        if (!countingDown) {
            // Enabled only when the invite code has at least 8 characters and the phone number has
            // exactly 11. For example, a 10-digit phone keeps the button disabled. Both branches
            // reset the label, which replaces the seconds text after a countdown.
            if (etInviteCode.getText().toString().length() >= 8 && etPhoneNumber.getText().toString().length() == 11) {
                btnSendCode.setEnabled(true);
                btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
                btnSendCode.setText("获取验证码");
                btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
            } else {
                btnSendCode.setEnabled(false);
                btnSendCode.setBackgroundResource(R.drawable.shape_send_code_disable);
                btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_disable));
                btnSendCode.setText("获取验证码");
            }
        }
    }

    private void updateRegisterButton() {
        // Requires an invite code of at least 8 characters, a phone of exactly 11, an SMS code of
        // exactly 6 and a password of at least 6. The password strength rule is checked only when
        // register is tapped.
        if (etInviteCode.getText().toString().length() >= 8
                && etPhoneNumber.getText().toString().length() == 11
                && etPhoneCode.getText().toString().length() == 6
                && etPassword.getText().toString().length() >= 6) {
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setEnabled(false);
        }
    }

    @Override
    public void finishPage() {
        finish();
    }
}
