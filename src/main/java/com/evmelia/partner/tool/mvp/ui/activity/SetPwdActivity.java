/*
 * Screen for setting a password with a phone verification code. It shows the current user's mobile
 * number, collects a six-character code and a six-character password, and passes both to the
 * presenter. The activity registers itself as the text watcher on both inputs, so every edit
 * re-checks whether the done button is enabled and whether the password eye icon is visible.
 * Sending a code goes through the presenter, and the dismissLoading callback then starts a
 * countdown on the send-code button. onDestroy disposes of that countdown's subscription. The
 * @BindView fields are null until binding, and initData relies on them.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.presenter.SetPwdPresenter;

import app.di.SetPwdComponentImpl;

import app.mvp.contract.LoadingView2;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SetPwdActivity extends MyBaseActivity<SetPwdPresenter> implements LoadingView2, TextWatcher {

    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;

    /**
     * Set true on each tick and false when the countdown finishes.
     */
    boolean countingDown;
    /**
     * Handle of the running countdown, kept so onDestroy can stop it.
     */
    Disposable countdownDisposable;

    /**
     * Whether the password is currently shown in plain text. The eye icon toggles it.
     */
    private boolean passwordVisible;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("设置支付密码");
        etPhoneNumber.setText(UserEntity.getUser().getMobile());
        bindInputListeners();
    }

    /**
     * Builds the component from the app component and this view, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SetPwdComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @OnClick({R.id.btn_send_code, R.id.iv_pwd_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                mPresenter.sendCode();
                break;
            case R.id.iv_pwd_look:
                // Each branch swaps the icon and switches the field between plain and masked text.
                // It then moves the cursor to the end of the text so typing continues after the
                // last character.
                if (!passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    this.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());

                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    this.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
        }
    }

    /**
     * Bound only to the done button. It passes the password first and the code second, with no
     * length check here, because the button is enabled only when both are six characters long.
     */
    @OnClick(R.id.btn_done)
    public void onViewClicked() {
        mPresenter.setPayPassword(readText(etPassword), readText(etPhoneCode));
    }

    private String readText(ClearEditText view) {
        return view.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    /**
     * Both inputs share this watcher, so an edit in the code field also hides the eye icon, since
     * the password field does not have focus then.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitState();
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    private void updateSubmitState() {
        // Both lengths must be exactly 6. For example, code "123456" with password "12345" leaves
        // the button disabled, and typing a seventh character disables it again.
        if (etPhoneCode.getText().toString().length() == 6 && etPassword.getText().toString().length() == 6) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }
        // The keyboard closes once the sixth character is typed into the focused code field.
        if(etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
        }
    }

    /**
     * Focus-change counterpart of afterTextChanged. The icon shows only while the password field
     * is focused and not empty.
     */
    private void updatePwdLookVisibility(View view, boolean hasFocus) {
        if (hasFocus && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    // Starts the 90-second countdown on the send-code button
    @Override
    public void dismissLoading() {
        // intervalRange emits 0 through 89, starting at once and then one per second, on a
        // background scheduler. Results are therefore moved to the main thread before they touch
        // the button.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(SetPwdActivity.this::onCountdownTick)
                .doOnComplete(SetPwdActivity.this::onCountdownFinished)
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

    }

    private void onCountdownTick(Long time) throws Exception {
        // The field is null once the bindings are cleared, so any later ticks are ignored.
        if (btnSendCode == null) {
            return;
        }
        countingDown = true;
        btnSendCode.setEnabled(false);
        // Shows 90 minus the tick, so tick 0 gives "90s" and tick 89 gives "1s".
        btnSendCode.setText(90 - time + "s");
    }

    private void onCountdownFinished() throws Exception {
        if (btnSendCode == null) {
            return;
        }

        countingDown = false;
        btnSendCode.setEnabled(true);
        btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
        btnSendCode.setText("获取验证码");
        btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
    }

    private void bindInputListeners() {
        etPhoneCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPassword.setEditFocusChangedListener(this::updatePwdLookVisibility);
    }
}
