/*
 * Shows a paged list of shop coupons for the status passed in as an argument: initData reads that
 * status, setupList wires the adapter, click handler and refresh listener, and then page 1 is
 * requested from the presenter. Pull-to-refresh resets pageNumber to 1 and load-more increments
 * it. showCouponList uses that counter to decide whether to replace or append to the shared
 * coupons list. Tapping a coupon either opens its order (status 1) or toggles an inline product
 * list, whose products are fetched on the first expand and returned through
 * showCouponListProducts.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;

import butterknife.BindView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponProductBean;
import com.evmelia.partner.tool.mvp.presenter.ShopCouponHistoryPagePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;
import com.evmelia.partner.tool.mvp.ui.adapter.MyShopCouponListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerShopCouponHistoryPageFragmentComponent;

import app.mvp.contract.CouponListView;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.evmelia.partner.tool.app.view.ToastUtils;

public class ShopCouponHistoryPageFragment extends MyBaseFragment<ShopCouponHistoryPagePresenter> implements CouponListView {
    @BindView(R.id.rv_my_shop_coupon_list)
    RecyclerView rvMyShopCouponList;
    @BindView(R.id.srl_my_shop_coupon_list)
    SmartRefreshLayout srlMyShopCouponList;
    /**
     * Built in setupList over the same coupons list, so changing coupons and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    MyShopCouponListAdapter shopCouponListAdapter;

    /**
     * Handed to the adapter by reference and only changed in place with clear and addAll, so the
     * adapter always sees the current rows.
     */
    private List<ShopCouponBean> coupons = new ArrayList<>();
    /**
     * 1-based index of the page most recently requested; showCouponList reads it to choose between
     * replacing and appending.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Set from the "status" argument in initData; it selects both the presenter query and what a
     * tap on a row does.
     */
    private int status;

    private void setupList() {
        shopCouponListAdapter = new MyShopCouponListAdapter(R.layout.item_shop_coupon_list, coupons);
        // The adapter receives the status before any rows arrive, so the first page is already
        // drawn for it.
        shopCouponListAdapter.setCouponStatus(status);
        rvMyShopCouponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMyShopCouponList.setAdapter(shopCouponListAdapter);
        shopCouponListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // For status 1 a tap opens the order detail for the coupon's ordersId and never
            // expands the row.
            if (status == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", coupons.get(position).getOrdersId());
                ActivityNavigator.startActivity(OrderDetailActivity.class, bundle);
                return;
            }
            ShopCouponBean couponBean = coupons.get(position);
            // Only coupons with getAllGoodsFlag() == 0 expand; a tap on any other coupon does
            // nothing.
            if (couponBean.getAllGoodsFlag() == 0) {
                if (couponBean.isExpand()) {
                    couponBean.setExpand(false);
                    shopCouponListAdapter.notifyDataSetChanged();
                } else {
                    // An empty product list means the products have not been fetched yet. The row
                    // only expands later, when showCouponListProducts stores the products for this
                    // position.
                    if (couponBean.getProductBeans().size() == 0) {
                        mPresenter.loadCouponProducts(position, couponBean.getId());
                    } else {
                        couponBean.setExpand(true);
                        shopCouponListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        srlMyShopCouponList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request so showCouponList knows which page it
                // is handling; a null reply steps it back.
                pageNumber++;
                mPresenter.loadCoupons(status, pageNumber, pageSize);
            }

            // reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                mPresenter.loadCoupons(status, pageNumber, pageSize);
            }
        });
    }

    /**
     * Stores status in the fragment arguments, which initData reads back; a fragment built without
     * this factory has no arguments to read.
     */
    public static ShopCouponHistoryPageFragment newInstance(int status) {
        ShopCouponHistoryPageFragment fragment = new ShopCouponHistoryPageFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showCouponList(List<ShopCouponBean> couponBeans) {
        // Both indicators are finished because the reply can answer either a refresh or a
        // load-more.
        srlMyShopCouponList.finishRefresh();
        srlMyShopCouponList.finishLoadMore();
        // On page 1 an empty or null reply clears the list. On a later page, only a null reply
        // steps pageNumber back, so the next load-more retries the same page (for example 3
        // becomes 2, and the retry asks for 3 again).
        if (couponBeans == null || couponBeans.size() == 0) {
            if (pageNumber == 1) {
                coupons.clear();
                shopCouponListAdapter.notifyDataSetChanged();
            } else if (couponBeans == null) {
                pageNumber--;
            }
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
            shopCouponListAdapter.setEmptyView(view);
        } else {
            // A short page, such as 7 rows with pageSize 10, is treated as the last one and
            // disables further load-more.
            if (couponBeans.size() < pageSize) {
                srlMyShopCouponList.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the current rows; later pages are appended after them.
            if (pageNumber == 1) {
                coupons.clear();
            }
            coupons.addAll(couponBeans);
            shopCouponListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before setupList, because the adapter and the click handler both depend on status.
        status = getArguments().getInt("status");
        setupList();
        mPresenter.loadCoupons(status, pageNumber, pageSize);
    }

    @Override
    public void showCouponListProducts(int position, List<ShopCouponProductBean> products) {
        // With no products the coupon stays collapsed and its product list stays empty, so the
        // next tap fetches again.
        if (products.size() == 0) {
            showMessage("优惠券暂无可用商品");
        } else {
            // The position is the one given to loadCouponProducts and is resolved against the
            // current coupons list.
            ShopCouponBean couponBean = coupons.get(position);
            couponBean.setProductBeans(products);
            couponBean.setExpand(true);
            shopCouponListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_coupon_history_page, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData and every list listener call.
        DaggerShopCouponHistoryPageFragmentComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is shown twice: once through ToastUtils and once through the base
        // showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    /**
     * The cast requires the host activity to be a MyBaseActivity.
     */
    @Override
    public void showLoading() {
        ((MyBaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        ((MyBaseActivity) getActivity()).hideLoadingDialog();
    }
}
