/*
 * Shows the user's bank card screen. The layout starts in its no-card state, and each time the
 * screen resumes the injected presenter is asked to load the card; the result comes back through
 * showMyBank, which swaps the empty-state views for the card details. Both the add button and the
 * change row open AddAndChangeBankActivity, so coming back from it resumes this screen and loads
 * the card again. setupActivityComponent must have run before onResume, because onResume
 * dereferences mPresenter.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityNavigator;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.MyBankBean;
import com.evmelia.partner.tool.mvp.presenter.MyBankPresenter;

import app.di.MyBankComponentImpl;

import com.jess.arms.di.component.AppComponent;

import app.provider.MyBankModule;

import app.mvp.contract.BankCardView;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * 我的银行卡
 */
public class MyBankActivity extends MyBaseActivity<MyBankPresenter> implements BankCardView {
    /**
     * Filled in by MyBankActivity_ViewBinding from activity_my_bank and set back to null when it
     * unbinds, so code that touches these views must run only while the activity is bound.
     */
    @BindView(R.id.iv_no_bank_img)
    ImageView ivNoBankImg;
    @BindView(R.id.tv_no_bank_tip)
    TextView tvNoBankTip;
    @BindView(R.id.btn_add_bank)
    Button btnAddBank;
    @BindView(R.id.rl_no_bank_tip)
    RelativeLayout rlNoBankTip;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_abbr)
    TextView tvBankAbbr;
    @BindView(R.id.tv_my_bank_number)
    TextView tvMyBankNumber;
    @BindView(R.id.rl_bank_info)
    RelativeLayout rlBankInfo;
    @BindView(R.id.iv_change_bank)
    ImageView ivChangeBank;
    @BindView(R.id.tv_change_bank)
    TextView tvChangeBank;
    @BindView(R.id.rl_change_bank)
    RelativeLayout rlChangeBank;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_bank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the title from an escaped string literal, then puts the status bar into light mode.
        setTitle("\u6211\u7684\u94f6\u884c\u5361");
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The card loads on every resume, not only on first creation, so the details shown are
        // refreshed after returning from the add/change screen.
        mPresenter.loadBankCard();
    }

    @OnClick({R.id.btn_add_bank, R.id.rl_change_bank})
    public void onViewClicked(View view) {
        // Both ids lead to the same screen. The debounced listeners in the binding class drop
        // rapid repeat taps before they reach this method.
        switch (view.getId()) {
            case R.id.btn_add_bank:
                ActivityNavigator.start(AddAndChangeBankActivity.class);
                break;
            case R.id.rl_change_bank:
                ActivityNavigator.start(AddAndChangeBankActivity.class);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MyBankModule bound to this activity as the view, then
        // injects this activity.
        MyBankComponentImpl
                .builder()
                .initialize(appComponent)
                .myBankModule(new MyBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message is passed both to ToastUtils.show and to the base class's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void showMyBank(MyBankBean myBank) {
        // Only a non-null card whose number is not the empty string changes the screen. With a
        // null card or a number of "", nothing here runs and the layout keeps its initial no-card
        // state, with btnAddBank still visible. rlNoBankTip is never touched here; the button, tip
        // text and image are each hidden on their own.
        if (myBank != null && !myBank.getNumber().equals("")) {
            btnAddBank.setVisibility(View.GONE);
            tvNoBankTip.setVisibility(View.GONE);
            ivNoBankImg.setVisibility(View.GONE);
            rlChangeBank.setVisibility(View.VISIBLE);
            tvBankName.setText(myBank.getBankName());
            tvBankAbbr.setText(myBank.getBankBranchName());
            // CommonUtil.maskBankCard produces the text shown, not the raw card number.
            tvMyBankNumber.setText(CommonUtil.maskBankCard(myBank.getNumber()));
            rlBankInfo.setBackgroundResource(R.mipmap.img_bankcard_bg);
        }
    }

    /**
     * Loading feedback is a no-op on this screen, both here and in hideLoading.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
