/*
 * Changes the account's phone number from an ID number, the new phone number and an SMS code. The
 * same TextWatcher is attached to all three fields, so every edit re-evaluates both the Done and
 * the send-code button. A send-code tap goes to the presenter; the ProgressView callback
 * dismissLoading then starts a 90-second countdown that keeps the send button locked through
 * codeCountingDown. Done passes the phone, the upper-cased ID and the code to the presenter, and
 * onDestroy cancels any running countdown.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.DaggerChangePhoneComponent;
import app.mvp.contract.ProgressView;
import app.provider.ChangePhoneModule;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.presenter.ChangePhonePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.jaeger.library.StatusBarUtil;

public class ChangePhoneActivity extends MyBaseActivity<ChangePhonePresenter>
        implements ProgressView, TextWatcher {

    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_done)
    Button btnDone;

    /**
     * Kept so that onDestroy can cancel the countdown.
     */
    Disposable countdownDisposable;// 倒计
    /**
     * True from the first countdown tick until completion; while it is true, updateSendCodeButton
     * returns early, so typing cannot re-enable the button mid-countdown.
     */
    boolean codeCountingDown;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that receives this view, then injects mPresenter,
        // which onViewClicked relies on.
        DaggerChangePhoneComponent
                .builder()
                .appComponent(appComponent)
                .changePhoneModule(new ChangePhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("更换手机号");

        // One shared watcher on all three fields, so an edit in any field refreshes both buttons.
        etIdCard.addTextChangedListener(this);
        etPhoneNumber.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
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
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateDoneButton();
        updateSendCodeButton();
    }

    /**
     * Done is enabled only for exact lengths: 6-character code, 11-character phone and
     * 18-character ID; a 17-character ID keeps it disabled. The keyboard is hidden once the
     * focused code field reaches 6 characters.
     */
    private void updateDoneButton() {
        if (etPhoneCode.getText().toString().length() == 6
                && etPhoneNumber.getText().toString().length() == 11
                && etIdCard.getText().toString().length() == 18) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }

        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
        }

    }

    /**
     * Needs an 11-character phone but accepts an ID of any non-empty length; an 11-digit phone
     * plus a 1-character ID is enough. Both branches reset the label, which also replaces the
     * leftover countdown text after completion.
     */
    private void updateSendCodeButton() {
        if (codeCountingDown) return;

        if (etPhoneNumber.getText().toString().length() == 11
                && !TextUtils.isEmpty(etIdCard.getText())) {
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

    @Override
    public void dismissLoading() {
        // intervalRange(0, 90, 0, 1s) emits 0 through 89, the first immediately, so the label runs
        // from "90s" down to "1s" and completion follows about 89 seconds after the start.
        // observeOn moves the ticks to the main thread because they touch views.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownComplete)
                .subscribe();
    }

    private void onCountdownTick(Long l) throws Exception {
        // The button is null once the view bindings are cleared, so a late tick must not touch it.
        if (btnSendCode == null) return;

        // Set on every tick, so the lock is active from the first tick onward.
        codeCountingDown = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - l) + "s");
    }

    /**
     * Clears the lock first so that updateSendCodeButton does not return early; the button then
     * reflects the current field contents instead of being enabled unconditionally.
     */
    private void onCountdownComplete() throws Exception {
        if (btnSendCode == null) return;

        codeCountingDown = false;
        updateSendCodeButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks and the completion callback after the screen is destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @OnClick({R.id.btn_send_code, R.id.btn_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The ID is upper-cased both here and in the send-code case, so a trailing lowercase x
            // is sent as X in both requests.
            case R.id.btn_done:
                /**
                 * 更换手机号
                 */
                mPresenter.changePhone(etPhoneNumber.getText().toString(), etIdCard.getText().toString().toUpperCase(), etPhoneCode.getText().toString());
                break;

            case R.id.btn_send_code:
                /**
                 * 获取验证码
                 */
                mPresenter.sendVerifyCode(etPhoneNumber.getText().toString(), etIdCard.getText().toString().toUpperCase());
                break;
        }
    }
}
