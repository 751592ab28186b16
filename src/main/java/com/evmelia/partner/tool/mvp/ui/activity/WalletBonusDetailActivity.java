/*
 * Shows a single bonus record. initData reads an int id from the launching intent and asks the
 * presenter to load that record. The presenter's callback, showBonusDetail, fills in the amount,
 * creation time and business name.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.DaggerWalletBonusDetailComponent;
import app.mvp.contract.BonusDetailView;
import app.provider.WalletBonusDetailModule;
import app.util.CommonUtil;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.BonusDetailBean;
import com.evmelia.partner.tool.mvp.presenter.WalletBonusDetailPresenter;

import com.jess.arms.di.component.AppComponent;
import com.evmelia.partner.tool.app.view.ToastUtils;

public class WalletBonusDetailActivity extends MyBaseActivity<WalletBonusDetailPresenter> implements BonusDetailView {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("激活详情");
        StatusBarUtil.setLightMode(this);
        // The intent must carry extras, otherwise getExtras() returns null and this line throws; a
        // missing id key yields 0.
        int id = getIntent().getExtras().getInt("id");
        mPresenter.loadBonusDetail(id);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_bonus_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with a module that receives this view, then injects this
        // activity's fields.
        DaggerWalletBonusDetailComponent.builder()
                .appComponent(appComponent)
                .walletBonusDetailModule(new WalletBonusDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBonusDetail(BonusDetailBean item) {
        // The amount passes through Double.valueOf before formatting and then gets a leading yuan
        // sign; the other two values are shown as given.
        tvMoney.setText("¥" + CommonUtil.formatMoney(Double.valueOf(item.getAmount())));
        tvCreateTime.setText(item.getCreateTime());
        tvBusinessName.setText(item.getBusinessName());
    }
}
