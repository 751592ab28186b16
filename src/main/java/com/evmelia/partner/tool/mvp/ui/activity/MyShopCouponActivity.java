/*
 * Shows a paged, pull-to-refresh list of shop coupons and lets partial-goods coupons expand to
 * reveal their products. initData sets up the list and requests page 1. Refresh resets pageIndex
 * to 1 and load-more advances it. showCoupons receives a page and replaces the list when pageIndex
 * is 1, appending otherwise. Tapping a coupon either toggles its product section, fetching
 * products once through requestCouponProducts and showCouponProducts, or opens the shop screen;
 * the toolbar's right button opens the coupon history.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponProductBean;
import com.evmelia.partner.tool.mvp.presenter.MyShopCouponPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MyShopCouponListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.jess.arms.di.component.AppComponent;

import app.di.MyShopCouponComponent;

import app.mvp.contract.ShopCouponView2;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * 我的优惠券
 */
public class MyShopCouponActivity extends MyBaseActivity<MyShopCouponPresenter> implements ShopCouponView2 {
    @BindView(R.id.rv_my_shop_coupon_list)
    RecyclerView rvMyShopCouponList;
    @BindView(R.id.srl_my_shop_coupon_list)
    SmartRefreshLayout srlMyShopCouponList;

    /**
     * Backing list handed to listAdapter. onCouponItemClick and showCouponProducts index it with
     * adapter positions, so it must stay in the order the adapter shows.
     */
    private List<ShopCouponBean> shopCoupons = new ArrayList<>();
    MyShopCouponListAdapter listAdapter;

    /**
     * 1-based page counter shared by the refresh listener, the load-more listener and showCoupons,
     * which reads it to choose between replacing and appending. pageSize is also the full-page
     * size that showCoupons compares a result against.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_shop_coupon;
    }

    private void initRecyclerView() {
        listAdapter = new MyShopCouponListAdapter(R.layout.item_shop_coupon_list, shopCoupons);
        rvMyShopCouponList.setLayoutManager(new LinearLayoutManager(this) {
            /**
             * 防止异常 IndexOutOfBoundsException
             */
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler,
                                         RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        rvMyShopCouponList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCouponItemClick(adapter, view, position);
        });

        srlMyShopCouponList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advanced before the request so that when the page arrives, showCoupons sees a
                // value above 1 and appends instead of replacing.
                pageIndex++;
                mPresenter.requestCouponList(pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Going back to 1 makes showCoupons clear the old items before adding the fresh
                // first page.
                pageIndex = 1;
                mPresenter.requestCouponList(pageIndex, pageSize);
            }
        });
    }

    /**
     * An expanded partial-goods coupon collapses. A collapsed one expands at once if its products
     * were fetched before; otherwise the presenter is asked for them with this position, and the
     * expansion happens in showCouponProducts. Any allGoodsFlag other than 0 opens ShopActivity
     * instead.
     */
    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShopCouponBean couponBean = shopCoupons.get(position);
        // 部分商品可用
        if (couponBean.getAllGoodsFlag() == 0) {
            if (couponBean.isExpand()) {
                couponBean.setExpand(false);
                listAdapter.notifyDataSetChanged();
            } else {
                // An empty product list is taken to mean not yet fetched, so after an empty answer
                // the next tap requests again.
                if (couponBean.getProductBeans().size() == 0) {
                    mPresenter.requestCouponProducts(position, couponBean.getId());
                } else {
                    couponBean.setExpand(true);
                    listAdapter.notifyDataSetChanged();
                }
            }
        } else {
            ActivityNavigator.start(ShopActivity.class);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component from the app component with this activity as the
        // module's view, then injects this activity.
        MyShopCouponComponent.builder()
                .appComponent(appComponent)
                .module(this)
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
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showCoupons(List<ShopCouponBean> couponBeans) {
        // Both indicators are finished because this one callback answers refresh and load-more
        // alike.
        srlMyShopCouponList.finishRefresh();
        srlMyShopCouponList.finishLoadMore();
        // A null page is treated as empty so the size checks below never see null.
        if (couponBeans == null) {
            couponBeans = new ArrayList<>();
        }
        // An empty first page shows the empty view and leaves shopCoupons as it was. An empty
        // later page falls to the else branch, where 0 < 10 marks the list fully loaded and
        // nothing is added.
        if (pageIndex == 1 && (couponBeans == null || couponBeans.size() == 0)) {
            View emptyView = LayoutInflater.from(MyShopCouponActivity.this).inflate(R.layout.view_common_list_empty, null);
            listAdapter.setEmptyView(emptyView);
        } else {
            // A short page ends paging. For example, page 3 with 4 coupons marks no more data and
            // still appends them. A page of exactly 10 keeps load-more open, so the next request
            // may come back empty.
            if (couponBeans.size() < pageSize) {
                srlMyShopCouponList.finishLoadMoreWithNoMoreData();
            }

            if (pageIndex == 1) {
                shopCoupons.clear();
            }

            shopCoupons.addAll(couponBeans);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        setTitle("我的优惠券");

        initRecyclerView();
        // The first page is requested only after initRecyclerView, since showCoupons needs
        // listAdapter and the refresh layout in place.
        mPresenter.requestCouponList(pageIndex, pageSize);

        // toolbar_right has to exist in this layout; otherwise findViewById returns null and this
        // call throws.
        findViewById(R.id.toolbar_right).setOnClickListener(view -> openCouponHistory(view));
    }

    @Override
    public void showCouponProducts(int position, List<ShopCouponProductBean> couponProductBeans) {
        // On an empty result the coupon stays collapsed with no products, so the next tap on it
        // asks the presenter again.
        if (couponProductBeans.size() == 0) {
            showMessage("优惠券暂无可用商品");
        } else {
            ShopCouponBean couponBean = shopCoupons.get(position);
            couponBean.setProductBeans(couponProductBeans);
            couponBean.setExpand(true);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Static because it uses neither the activity nor the clicked view.
     */
    private static void openCouponHistory(View v) {
        ActivityNavigator.start(ShopCouponHistoryActivity.class);
    }
}
