/*
 * Shows the outcome of a withdrawal and offers two exits: one closes TakeMoneyActivity and this
 * screen, the other opens the wallet income list and closes only this screen. The base activity
 * drives setup. initView supplies the layout, setupActivityComponent injects the presenter through
 * Dagger, and initData styles the status bar and sets the title.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.presenter.TakeMoneyResultPresenter;

import app.di.DaggerTakeMoneyResultComponent;

import app.provider.TakeMoneyResultModule;

import app.mvp.contract.EmptyView2;

public class TakeMoneyResultActivity extends MyBaseActivity<TakeMoneyResultPresenter> implements EmptyView2 {

    @BindView(R.id.btn_look_record)
    Button btnLookRecord;
    @BindView(R.id.btn_look_wallet)
    Button btnLookWallet;



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现结果");
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTakeMoneyResultComponent
                .builder()
                .component(appComponent)
                .module(new TakeMoneyResultModule(this))
                .build()
                .inject(this);
    }


    /**
     * Both loading callbacks are empty, so loading requests from the presenter show nothing on
     * this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finishActivity() {
        finish();
    }


    @OnClick({R.id.btn_look_wallet, R.id.btn_look_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_look_wallet:
                // Finishes TakeMoneyActivity as well, so both it and this screen leave the back
                // stack.
                ActivityUtils.finishActivity(TakeMoneyActivity.class);
                finishActivity();
                break;
            case R.id.btn_look_record:
                Bundle bundle = new Bundle();
                bundle.putInt("walletType", 2);
                ActivityNavigator.startActivity(WalletIncomeListActivity.class, bundle);
                // Unlike the other branch, this one leaves TakeMoneyActivity open and closes only
                // this screen.
                finish();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }
}
