/*
 * Changes the login password, authorized by an SMS code. The stored mobile number is shown
 * read-only. One TextWatcher on the code and both password fields drives the Done button in
 * afterTextChanged and the reveal icons in onTextChanged. Focus listeners also update the icons
 * when focus moves without an edit. A send-code tap goes to the presenter and dismissLoading
 * starts a 90-second countdown; a Done tap first checks that both passwords match and that the
 * password is strong enough, and only then calls the presenter.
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

import app.di.DaggerChangePwdComponent;
import app.mvp.contract.ToastView;
import app.provider.ChangePwdModule;
import app.util.SignUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.presenter.ChangePwdPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

public class ChangePwdActivity extends MyBaseActivity<ChangePwdPresenter> implements ToastView, TextWatcher {

    @BindView(R.id.et_phone_number)
    TextView etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.et_confirm_password)
    ClearEditText etConfirmPassword;
    @BindView(R.id.iv_pwd_confirm_look)
    ImageView ivPwdConfirmLook;

    Disposable countdownDisposable;// 倒计
    boolean codeCountingDown;
    /**
     * Both reveal flags start false, which matches masked input; each tap on an eye icon flips its
     * own flag.
     */
    private boolean passwordVisible;
    private boolean confirmPasswordVisible;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePwdComponent
                .builder()
                .initialize(appComponent)
                .changePwdModule(new ChangePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("修改登录密码");

        etPhoneCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etConfirmPassword.addTextChangedListener(this);

        // Covers focus changes with no edit, for example leaving a field with text hides its eye
        // icon.
        etPassword.setEditFocusChangedListener((v, hasFocus) -> {
            updatePasswordLookIcon(v, hasFocus);
        });
        etConfirmPassword.setEditFocusChangedListener((v, hasFocus) -> {
            updateConfirmLookIcon(v, hasFocus);
        });
        etPhoneNumber.setText(UserEntity.getUser().getMobile());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void dismissLoading() {
        // Same 0 to 89 interval as the phone screen: the label runs from "90s" down to "1s", and
        // completion follows about 89 seconds after the start.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownComplete)
                .subscribe();
    }

    private void onCountdownTick(Long l) throws Exception {
        if (btnSendCode == null) return;

        codeCountingDown = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - l) + "s");
    }

    /**
     * After completion the button shows the re-fetch label and is enabled without checking any
     * field, because sendVerifyCode takes no field values.
     */
    private void onCountdownComplete() throws Exception {
        if (btnSendCode == null) return;

        codeCountingDown = false;
        btnSendCode.setText("重新获取");
        btnSendCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit in any watched field; each eye icon is shown only while its field has
        // focus and is non-empty.
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
        if (etConfirmPassword.hasFocus() && etConfirmPassword.getText().toString().length() > 0) {
            ivPwdConfirmLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdConfirmLook.setVisibility(View.GONE);
        }
    }

    private void updatePasswordLookIcon(View v, boolean hasFocus) {
        if (hasFocus && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    private void updateConfirmLookIcon(View v, boolean hasFocus) {
        if (hasFocus && etConfirmPassword.getText().toString().length() > 0) {
            ivPwdConfirmLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdConfirmLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateDoneButton();
    }


    /**
     * Done needs an exactly 6-character code and a password of at least 6 characters; for example,
     * a 6-character code with a 5-character password stays disabled. The confirm field is not
     * checked here; matching is checked on tap.
     */
    private void updateDoneButton() {
        if (etPhoneCode.getText().toString().length() == 6
                && etPassword.getText().toString().length() >= 6) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }

        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
        }

    }

    @OnClick({R.id.btn_send_code, R.id.btn_done, R.id.iv_pwd_look, R.id.iv_pwd_confirm_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Matching is checked before strength, and either failure shows a message and returns
            // before the presenter is called. Only the first password field and the code are sent.
            case R.id.btn_done:
                /**
                 * 修改登录密码
                 */
                if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                    showMessage("请确认密码输入是否一致");
                    return;
                }
                String password = etPassword.getText().toString();
                if (!SignUtils.isValidPassword(password)) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }
                mPresenter.changePassword(password, etPhoneCode.getText().toString());
                break;

            // No field values are passed, so this button does not depend on anything typed.
            case R.id.btn_send_code:
                /**
                 * 获取验证码
                 */
                mPresenter.sendVerifyCode();
                break;

            // Flips between masked and plain text and swaps the icon to match. setSelection then
            // puts the cursor back at the end after the transformation change.
            case R.id.iv_pwd_look:
                /**
                 * 密码显示隐藏
                 */
                if (passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;

            // Same toggle for the confirm field, tracked by its own flag, so the two fields can be
            // revealed independently.
            case R.id.iv_pwd_confirm_look:
                /**
                 * 密码显示隐藏
                 */
                if (confirmPasswordVisible) {
                    ivPwdConfirmLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    confirmPasswordVisible = false;
                    etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                } else {
                    ivPwdConfirmLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    confirmPasswordVisible = true;
                    etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                }
                break;
        }
    }
}
