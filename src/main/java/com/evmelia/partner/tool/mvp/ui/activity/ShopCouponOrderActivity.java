/*
 * Lets the user pick a coupon for an order and returns the choice to the caller as RESULT_OK with
 * the key couponInfo. The launching intent's goods id and quantity go to the presenter, whose
 * showShopCoupons fills the list. A header row returns a coupon with id -1, while tapping a listed
 * coupon returns it only when its useFlag is 1.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DaggerShopCouponOrderComponent;
import app.mvp.contract.ShopCouponView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponOrderPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MyShopCouponListAdapter;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * 选择优惠券
 */
public class ShopCouponOrderActivity extends MyBaseActivity<ShopCouponOrderPresenter> implements ShopCouponView {

    MyShopCouponListAdapter couponAdapter;

    /**
     * The adapter receives this list at construction, and showShopCoupons appends to it in place.
     */
    private List<ShopCouponBean> coupons = new ArrayList<>();

    @BindView(R.id.rv_my_shop_coupon_list)
    RecyclerView rvMyShopCouponList;

    private void setupCouponList() {
        couponAdapter = new MyShopCouponListAdapter(R.layout.item_shop_coupon_list, coupons);
        couponAdapter.setCouponStatus(3);
        rvMyShopCouponList.setLayoutManager(new LinearLayoutManager(this));
        rvMyShopCouponList.setAdapter(couponAdapter);

        View headerView = LayoutInflater.from(this).inflate(R.layout.header_shop_coupon_order, null);
        headerView.setOnClickListener(this::onHeaderClick);
        couponAdapter.setHeaderView(headerView);
        // Header and footer stay visible alongside the empty view, so the header choice can still
        // be tapped when no coupons come back.
        couponAdapter.setHeaderWithEmptyEnable(true);
        couponAdapter.setFooterWithEmptyEnable(true);

        couponAdapter.setOnItemClickListener(this::onCouponClick);
    }

    /**
     * Returns a new coupon whose id is -1, so the caller can tell the header choice apart from a
     * listed coupon.
     */
    private void onHeaderClick(View view) {
        Intent intent = new Intent(this, CommitOrderActivity.class);
        ShopCouponBean model = new ShopCouponBean();
        model.setId(-1);
        intent.putExtra("couponInfo",model);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Any useFlag other than 1 shows a message and keeps the screen open.
     */
    private void onCouponClick(BaseQuickAdapter adapter, View view, int position) {
        ShopCouponBean model = coupons.get(position);
        if(model.getUseFlag()==1){
            Intent intent = new Intent(this, CommitOrderActivity.class);
            intent.putExtra("couponInfo",model);
            setResult(RESULT_OK,intent);
            finish();
        }else{
            showMessage("优惠券不可用");
        }
    }

    @Override
    public void showShopCoupons(List<ShopCouponBean> couponBeans) {
        // Null or empty input installs the empty-list view instead. Non-empty input is appended,
        // so repeated calls accumulate rather than replace.
        if(couponBeans!=null && couponBeans.size()!=0){
            coupons.addAll(couponBeans);
            couponAdapter.notifyDataSetChanged();
        }else{
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            couponAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的优惠券");

        setupCouponList();
        // Missing extras default to 0 and are still sent to the presenter.
        int goodsId = getIntent().getIntExtra("goodId",0);
        int quantity = getIntent().getIntExtra("quantity",0);
        mPresenter.loadCoupons(goodsId,quantity);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopCouponOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_coupon_order;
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

}
