/*
 * Drives the forgot-password screen: the user enters a phone number, requests a verification code,
 * then types a new password twice and submits. All four inputs feed one text watcher, which
 * re-checks the done button, the send-code button and the eye icons on each edit. Clicks go
 * through one handler that either calls the presenter's sendVerifyCode or resetPassword, or
 * toggles a password field between masked and plain. When hidePartnerList is called, a 90-second
 * countdown locks the send-code button, and the countingDown flag stops edits from unlocking it
 * early; onDestroy releases that countdown.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.SignUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.presenter.ForgetPwdPresenter;

import app.di.ForgetPwdComponentImpl;

import app.provider.ForgetPwdModule;

import app.mvp.contract.PartnerListView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * 忘记密码（验证码界面）
 */
public class ForgetPwdActivity extends MyBaseActivity<ForgetPwdPresenter> implements PartnerListView, TextWatcher {

    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.iv_pwd_confirm_look)
    ImageView ivConfirmPwdLook;
    @BindView(R.id.et_confirm_password)
    ClearEditText etConfirmPassword;
    @BindView(R.id.btn_done)
    Button btnDone;

    /**
     * Tracks whether the password field currently shows plain text; the eye-icon click flips it
     * and picks the matching icon, and confirmPasswordVisible does the same for the confirm field.
     */
    private boolean passwordVisible;
    private boolean confirmPasswordVisible;

    /**
     * Shown when send-code is tapped while NetworkUtils reports no connection.
     */
    String noNetworkMessage = "当前无法连接网络，请检查网络后重试";

    /**
     * Kept so onDestroy can stop the countdown; it stays null until the first countdown starts.
     */
    Disposable countdownDisposable;

    /**
     * True while the countdown runs; resetSendCodeButton does nothing while it is set, so typing
     * in any field cannot re-enable the button mid-countdown.
     */
    boolean countingDown;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("忘记密码");

        // All four inputs share this activity as watcher, so a change in any one re-checks the
        // done button, the send-code button and both eye icons.
        etPassword.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etPhoneNumber.addTextChangedListener(this);
        etConfirmPassword.addTextChangedListener(this);
        // Focus changes also update the eye icons, so an icon hides when its field loses focus
        // even without typing.
        etPassword.setEditFocusChangedListener((v, hasFocus) -> updatePwdLookVisibility(v, hasFocus));
        etConfirmPassword.setEditFocusChangedListener((v, hasFocus) -> updateConfirmPwdLookVisibility(v, hasFocus));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ForgetPwdComponentImpl.builder()
                .appComponent(appComponent)
                .module(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void hidePartnerList() {
        // Emits 0 through 89, the first value at once and then one per second, delivered on the
        // main thread: tick 0 shows "90s" and tick 89 shows "1s", then completion clears
        // countingDown and restores the button.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownComplete)
                .subscribe();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from reaching a destroyed screen; the null check covers a
        // screen closed before any countdown started.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for whichever of the four fields changed but checks both password fields: an eye shows
     * only when its field has focus and holds at least one character.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //设置密码上的小眼睛是否显示
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) ivPwdLook.setVisibility(View.VISIBLE);
        else ivPwdLook.setVisibility(View.GONE);
        if (etConfirmPassword.hasFocus() && etConfirmPassword.getText().toString().length() > 0) ivConfirmPwdLook.setVisibility(View.VISIBLE);
        else ivConfirmPwdLook.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit in any field; resetSendCodeButton only changes the button when no
        // countdown is running.
        updateDoneButtonState();
        resetSendCodeButton();
    }

    @OnClick({R.id.btn_send_code, R.id.iv_pwd_look, R.id.btn_done, R.id.iv_pwd_confirm_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 获取验证码
            case R.id.btn_send_code:
                // Checks run in this order and the first failure shows its message and stops: no
                // network, then an empty number, then a number failing RegexUtils.isMobileExact;
                // only a number passing all three reaches the presenter.
                if (!NetworkUtils.isConnected()) {
                    showMessage(noNetworkMessage);
                    return;
                }
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showMessage("手机号不能为空");
                    return;
                }
                if (!RegexUtils.isMobileExact(etPhoneNumber.getText().toString())) {
                    showMessage("手机号输入有误，请检查！");
                    return;
                }
                mPresenter.sendVerifyCode(etPhoneNumber.getText().toString(), "");
                break;
            // 输入密码 小眼睛
            case R.id.iv_pwd_look:
                // Flag, icon and transformation change together: HideReturnsTransformationMethod
                // shows the text plainly, PasswordTransformationMethod masks it.
                if (!passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // The cursor is put back at the end of the text after the transformation
                    // changes.
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
            // 确认密码小眼睛
            case R.id.iv_pwd_confirm_look:
                // Same toggle as the password field, using the confirm field's own flag and icon.
                if (!confirmPasswordVisible) {
                    ivConfirmPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    confirmPasswordVisible = true;
                    etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                } else {
                    ivConfirmPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    confirmPasswordVisible = false;
                    etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                }
                break;
            // 完成
            case R.id.btn_done:
                String pwd = etPassword.getText().toString();
                // Strength is checked before the match, so a weak password is reported even when
                // the two entries also differ.
                boolean pwdResult = SignUtils.isValidPassword(pwd);
                if (!pwdResult) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }
                // Exact string comparison; any difference, including letter case, blocks the
                // reset.
                if (!pwd.equals(etConfirmPassword.getText().toString())) {
                    showMessage("两次密码输入不一致，请检查");
                    return;
                }
                // Arguments go as phone, new password, code; the button can only be tapped after
                // updateDoneButtonState has seen an 11-character phone and a 6-character code.
                mPresenter.resetPassword(etPhoneNumber.getText().toString(), etPassword.getText().toString(), etPhoneCode.getText().toString());
                break;
            default: break;
        }
    }

    private void onCountdownTick(Long aLong) throws Exception {
        // btnSendCode becomes null once the view binding's unbind runs, so a late tick is ignored
        // instead of touching a cleared field.
        if (btnSendCode == null) return;
        countingDown = true;
        btnSendCode.setEnabled(false);
        // aLong counts up from 0, so 90 minus it counts down: 0 gives "90s", 45 gives "45s".
        btnSendCode.setText((90L - aLong) + "s");
    }

    private void onCountdownComplete() throws Exception {
        if (btnSendCode == null) return;
        // Clearing the flag first is what lets resetSendCodeButton restore the button.
        countingDown = false;
        resetSendCodeButton();
    }

    /**
     * Restores enabled state, background, label and text colour together, undoing what the
     * countdown ticks set.
     */
    private void resetSendCodeButton() {
        if (!countingDown) {
            btnSendCode.setEnabled(true);
            btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
            btnSendCode.setText("获取验证码");
            btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
        }
    }

    /**
     * Focus-change counterpart of the check in onTextChanged; the passed view is not used.
     */
    private void updatePwdLookVisibility(View eidtText, boolean hasFocus) {
        if (hasFocus && etPassword.getText().toString().length() > 0) ivPwdLook.setVisibility(View.VISIBLE);
        else ivPwdLook.setVisibility(View.GONE);
    }

    private void updateConfirmPwdLookVisibility(View eidtText, boolean hasFocus) {
        if (hasFocus && etConfirmPassword.getText().toString().length() > 0) ivConfirmPwdLook.setVisibility(View.VISIBLE);
        else ivConfirmPwdLook.setVisibility(View.GONE);
    }

    private void updateDoneButtonState() {
        // Phone must be exactly 11 characters and code exactly 6, while each password needs at
        // least 6: a 10-digit phone keeps the button disabled whatever the other fields hold. Only
        // lengths are checked here; content is checked on click.
        boolean editTextValid = etPhoneNumber.getText().toString().length() == 11
                && etPhoneCode.getText().toString().length() == 6
                && etPassword.getText().toString().length() >= 6
                && etConfirmPassword.getText().toString().length() >= 6;
        if (editTextValid) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }
    }
}
