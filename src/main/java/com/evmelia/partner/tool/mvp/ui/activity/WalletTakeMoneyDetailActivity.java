/*
 * Shows one withdrawal record's details. initData reads the record id from the launching intent
 * and asks the presenter for that record; the presenter answers through showTakeMoneyDetail, which
 * fills the bound views. The status code picks the status label and icon, and only the failure
 * status reveals the failure panel with the record's remark.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtil;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.TakeMoneyDetailBean;
import com.evmelia.partner.tool.mvp.presenter.WalletTakeMoneyDetailPresenter;

import app.di.DaggerWalletTakeMoneyDetailComponent;

import app.provider.WalletTakeMoneyDetailModule;

import app.mvp.contract.TakeMoneyDetailView;

import com.jess.arms.di.component.AppComponent;

public class WalletTakeMoneyDetailActivity extends MyBaseActivity<WalletTakeMoneyDetailPresenter> implements TakeMoneyDetailView {


    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_take_money_status)
    TextView tvTakeMoneyStatus;
    @BindView(R.id.iv_take_money_status)
    ImageView ivTakeMoneyStatus;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.tv_wallet_fee)
    TextView tvWalletFee;
    @BindView(R.id.tv_wallet_time)
    TextView tvWalletTime;
    @BindView(R.id.tv_wallet_from)
    TextView tvWalletFrom;
    @BindView(R.id.tv_wallet_order)
    TextView tvWalletOrder;
    @BindView(R.id.tv_wallet_card)
    TextView tvWalletCard;
    @BindView(R.id.fl_wallet_failed)
    FrameLayout flWalletFailed;
    @BindView(R.id.tv_wallet_failed)
    TextView tvWalletFailed;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_take_money_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("提现详情");
        StatusBarUtil.setLightMode(this);
        // The extras must be present; WalletListActivity.openDetail supplies them with the id
        // under key "id". A missing key gives 0.
        int id = getIntent().getExtras().getInt("id");
        mPresenter.loadTakeMoneyDetail(id);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this activity
        // as the view, then injects this activity's dependencies.
        DaggerWalletTakeMoneyDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setViewModule(new WalletTakeMoneyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showTakeMoneyDetail(TakeMoneyDetailBean data) {
        // The headline amount gets a ¥ prefix while the breakdown lines below get a 元 suffix; all
        // three amounts go through Double.valueOf and then CommonUtil.formatMoney.
        tvMoney.setText("¥" + CommonUtil.formatMoney(Double.valueOf(data.getAmount())));
        // Codes: 0 under system review, 1 withdrawal in progress, 2 failed, 3 withdrawn; 0 and 1
        // share the same icon. Any other code leaves the status text and icon as the layout set
        // them.
        switch (data.getStatus()) {
            case 0:
                tvTakeMoneyStatus.setText("系统审核中");
                ivTakeMoneyStatus.setImageResource(R.mipmap.icon_wallet_conduct);
                break;
            case 2:
                tvTakeMoneyStatus.setText("提现失败");
                ivTakeMoneyStatus.setImageResource(R.mipmap.icon_wallet_wrong);
                // The only place the failure panel is made visible; nothing here hides it, so its
                // initial visibility comes from the layout.
                flWalletFailed.setVisibility(View.VISIBLE);
                tvWalletFailed.setText(data.getRemark());
                break;
            case 3:
                tvTakeMoneyStatus.setText("已提现");
                ivTakeMoneyStatus.setImageResource(R.mipmap.icon_wallet_succeed);
                break;
            case 1:
                tvTakeMoneyStatus.setText("提现中");
                ivTakeMoneyStatus.setImageResource(R.mipmap.icon_wallet_conduct);
                break;
        }
        tvWalletMoney.setText(CommonUtil.formatMoney(Double.valueOf(data.getCashAmount())) + "元");
        tvWalletFee.setText(CommonUtil.formatMoney(Double.valueOf(data.getFee())) + "元");
        tvWalletTime.setText(data.getCreateTime());
        tvWalletFrom.setText(data.getBankName());
        tvWalletOrder.setText(data.getSn());
        tvWalletCard.setText(data.getBankCardBlur());
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }
}
