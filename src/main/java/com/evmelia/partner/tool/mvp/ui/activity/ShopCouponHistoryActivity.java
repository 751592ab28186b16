/*
 * Shows coupon history in two tabs inside a pager: a page fragment created with type 1 for used
 * coupons and one with type 2 for expired coupons. initData sets the light status bar and the
 * title, then builds the tabs. This activity loads nothing itself, and its view callbacks only
 * forward the loading dialog and messages to the base class.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.di.DaggerShopCouponHistoryActivityComponent;
import app.mvp.contract.ShopCouponHistoryView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.SlideViewPager;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponHistoryPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MyFragmentAdapter;
import com.evmelia.partner.tool.mvp.ui.fragment.ShopCouponHistoryPageFragment;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史优惠券页面
 *
 */
public class ShopCouponHistoryActivity extends MyBaseActivity<ShopCouponHistoryPresenter> implements ShopCouponHistoryView {

    @BindView(R.id.tab_shop_coupon_history)
    TabLayout tabShopCouponHistory;
    @BindView(R.id.vp_shop_coupon_history_list)
    SlideViewPager vpShopCouponHistoryList;
    /**
     * Holds the pages in tab order: index 0 is the used-coupon fragment and index 1 the expired
     * one.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    ShopCouponHistoryPageFragment usedFragment;
    ShopCouponHistoryPageFragment expiredFragment;

    private void setupTabs() {
        usedFragment = ShopCouponHistoryPageFragment.newInstance(1);
        expiredFragment = ShopCouponHistoryPageFragment.newInstance(2);
        tabFragments.add(usedFragment);
        tabFragments.add(expiredFragment);

        MyFragmentAdapter couponTabAdapter = new MyFragmentAdapter(getSupportFragmentManager(), tabFragments);
        vpShopCouponHistoryList.setAdapter(couponTabAdapter);
        vpShopCouponHistoryList.setScroll(false);
        // Tab labels are set after setupWithViewPager, which recreates the tabs from the adapter,
        // so labels set earlier would be lost. getTabAt(0) and getTabAt(1) rely on the adapter
        // having two pages.
        tabShopCouponHistory.setupWithViewPager(vpShopCouponHistoryList);
        tabShopCouponHistory.getTabAt(0).setText("已使用券");
        tabShopCouponHistory.getTabAt(1).setText("已过期券");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("历史优惠券");

        setupTabs();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopCouponHistoryActivityComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_coupon_history;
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
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }
}
