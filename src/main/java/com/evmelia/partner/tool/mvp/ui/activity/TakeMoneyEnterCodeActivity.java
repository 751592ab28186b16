/*
 * Screen for entering a six-digit SMS code that confirms a withdrawal; the card id, amount, fee
 * and net amount arrive as intent extras. initData reads them and starts a 90-second countdown
 * that disables the resend button, and the same countdown starts whenever dismissLoading is
 * called. The done button is enabled only at exactly six characters. Both buttons pass a click
 * throttle before calling the presenter with the stored figures.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ClickThrottle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.presenter.TakeMoneyEnterCodePresenter;

import app.di.DaggerTakeMoneyEnterCodeComponent;

import app.provider.TakeMoneyEnterCodeModule;

import app.mvp.contract.EmptyView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

public class TakeMoneyEnterCodeActivity extends MyBaseActivity<TakeMoneyEnterCodePresenter> implements EmptyView, TextWatcher {
    @BindView(R.id.tv_send_tip)
    TextView tvSendTip;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_take_done)
    Button btnTakeDone;
    Disposable countDown;
    /**
     * True while the countdown runs; set by the tick and completion handlers.
     */
    boolean isCounting;
    private double amount;
    private double fee;
    private int bankCardId;
    private double actAmount;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money_enter_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现");
        tvSendTip.setText("验证码已经发送至"+ UserEntity.getUser().getMobile());
        etPhoneCode.addTextChangedListener(this);
        Intent intent = getIntent();
        // Missing extras fall back to -1, which is passed to the presenter unchanged.
        bankCardId = intent.getIntExtra("bankCardId", -1);
        amount = intent.getDoubleExtra("amount", -1);
        fee = intent.getDoubleExtra("fee", -1);
        actAmount = intent.getDoubleExtra("actAmount", -1);
        // Starts the resend countdown at once, matching the tip that the code has already been
        // sent.
        dismissLoading();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its callbacks do not run after the activity is destroyed.
        if (countDown != null && !countDown.isDisposed()) {
            countDown.dispose();
        }
    }
    /**
     * The throttle is keyed by view id and the top activity.
     */
    @OnClick({R.id.btn_send_code, R.id.btn_take_done})
    public void onViewClicked(View view) {
        //防止快速点击
        if (ClickThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_send_code:
                mPresenter.sendVerifyCode(bankCardId, amount, fee, actAmount);
                break;

            case R.id.btn_take_done:
                mPresenter.submitTakeMoney(bankCardId, amount, fee, actAmount, etPhoneCode.getText().toString());
                break;

            default:
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTakeMoneyEnterCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .takeMoneyEnterCodeModule(new TakeMoneyEnterCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void dismissLoading() {
        // Ticks run from 0 to 89, one a second, starting at once on the main thread. The button
        // reads 90s down to 1s, then is enabled again with the resend label.
        countDown = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> showCountDown(aLong))
                .doOnComplete(() -> hideCountDown())
                .subscribe();
    }

    private void showCountDown(Long throttle) throws Exception {
        // Skips the update once the bound button has been cleared.
        if (btnSendCode == null) {
            return;
        }
        isCounting = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText(90 - throttle + "s");
    }

    private void hideCountDown() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        isCounting = false;
        btnSendCode.setEnabled(true);
        btnSendCode.setText("重新发送");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Exactly six characters enable submit; fewer or more disable it.
        if (etPhoneCode.getText().toString().length() == 6) {
            btnTakeDone.setEnabled(true);
        } else {
            btnTakeDone.setEnabled(false);
        }
    }

    @Override
    public void finishPage() {
        finish();
    }
}
