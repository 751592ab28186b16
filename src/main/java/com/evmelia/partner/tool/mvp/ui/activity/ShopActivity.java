/*
 * Shows a shop screen: a tab strip of product categories above a two-column grid of goods, with a
 * cart icon and an order-list link in the toolbar. initData sets up the grid and asks the
 * presenter for categories, and the presenter answers through the ShopTypeView callbacks.
 * showShopTypes turns categories into tabs, setProductTabs requests the goods of the first tab,
 * and showSelectedShopTypes refills the grid. productId holds the category whose goods were last
 * requested and is reused when a login event arrives.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ShopTabLayout;
import com.evmelia.partner.tool.mvp.model.entity.DataTitleListBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopTypeBean;
import com.evmelia.partner.tool.mvp.presenter.ShopPresenter;

import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.ShopTypeView;

import app.di.ShopComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.utils.LogUtils;

import app.provider.ShopModule;

import org.simple.eventbus.Subscriber;

/**
 * 采购商城界面
 */
public class ShopActivity extends MyBaseActivity<ShopPresenter> implements ShopTypeView {

    @BindView(R.id.toolbar_right) TextView toolbarRight;
    @BindView(R.id.rv_shop) RecyclerView rvShop;
    private ShopListAdapter shopListAdapter;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.rv_shop_product_tab) RecyclerView rvShopProductTab;
    @BindView(R.id.iv_shop_cart) ImageView ivShopCart;
    @BindView(R.id.tab_shop_list) ShopTabLayout tabShopList;

    /**
     * This is the same list instance the adapter was built with. It is changed only with clear and
     * addAll, never replaced, so adapter positions index into it.
     */
    private List<ShopTypeBean> shopList = new ArrayList<>();
    private List<DataTitleListBean> productTabs = new ArrayList<>();
    /**
     * Id of the category last requested; it is 0 until a tab is set up or selected.
     */
    private int productId;

    private void initRecyclerView() {

        // The override catches IndexOutOfBoundsException thrown during layout and prints the trace
        // instead of crashing; the rest of that layout pass is skipped.
        rvShop.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        shopListAdapter = new ShopListAdapter(R.layout.item_shop_list, shopList);
        rvShop.setAdapter(shopListAdapter);
        shopListAdapter.setOnItemClickListener((adapter, view, position) -> goToGoodDetail(adapter, view, position));
    }

    private void goToGoodDetail(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position comes from the adapter, whose data is shopList, so the same index finds the
        // tapped item; its id goes under the key "id".
        bundle.putInt("id", shopList.get(position).getId());
        ActivityNavigator.startActivity(GoodDetailActivity.class, bundle);
    }

    private void onProductTabSelected(List<DataTitleListBean> productTabs, int position) {
        // Uses the tab list captured when the listener was set. For example, with tabs whose ids
        // are 5 and 9, position 1 sets productId to 9 and loads that category.
        productId = productTabs.get(position).getProductId();
        mPresenter.loadShopTypes(productId);
    }

    private void setProductTabs(List<DataTitleListBean> productTabs) {
        List<String> tabs = new ArrayList<>();
        for (DataTitleListBean product : productTabs) {
            tabs.add(product.getProductName());
        }
        // Titles are set even when the list is empty, and the listener is attached before the
        // first load, so each later call replaces both.
        tabShopList.setTitle(tabs);
        tabShopList.setOnSelectListener(position -> onProductTabSelected(productTabs, position));
        // 没有分类时不加载商品
        if (productTabs.isEmpty()) {
            return;
        }
        // The first tab is loaded by default; the empty check above keeps get(0) from throwing.
        productId = productTabs.get(0).getProductId();
        mPresenter.loadShopTypes(productId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        toolbarTitle.setText("\u91c7\u8d2d\u5546\u57ce");
        setTitle("\u91c7\u8d2d\u5546\u57ce");
        initRecyclerView();
        // A static method reference serves as the click listener because goToOrderList takes the
        // clicked View, which it ignores.
        toolbarRight.setOnClickListener(ShopActivity::goToOrderList);
        // This is the only category request this class makes; the tabs appear once the presenter
        // calls showShopTypes.
        mPresenter.loadShopTypePage(-1, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only on the first start.
        mPresenter.loadShopId();
    }

    @OnClick(R.id.iv_shop_cart)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_cart:
                ActivityNavigator.startActivity(ShopCartActivity.class);
                break;
        }
    }

    @Override
    public void showShopTypeCount(int count) {
        // Any count below 1, negatives included, hides the cart icon: 0 gives GONE and 3 gives
        // VISIBLE.
        if (count < 1) {
            ivShopCart.setVisibility(View.GONE);
        } else {
            ivShopCart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a ShopModule for this view, then
        // injects this activity; the mPresenter calls in the other methods depend on this
        // injection.
        ShopComponent
                .builder()
                .initialize(appComponent)
                .shopModule(new ShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        LogUtils.debugInfo(msg);
        showToastMessage(msg);
    }

    @Override
    public void showShopTypes(List<ShopTypeBean> shopTypes) {
        // Each category becomes one tab entry, keeping its order, with its name as the title and
        // its id as the product id.
        List<DataTitleListBean> productTabs = new ArrayList<>();
        for (ShopTypeBean shop : shopTypes) {
            DataTitleListBean product = new DataTitleListBean();
            product.setProductName(shop.getName());
            product.setProductId(shop.getId());
            productTabs.add(product);
        }
        setProductTabs(productTabs);
    }

    @Override
    public void showSelectedShopTypes(List<ShopTypeBean> selectedShopTypes) {
        // The cast requires rvShop's parent to be a LinearLayout; with any other parent it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvShop.getLayoutParams();
        if (selectedShopTypes.size() == 0) {
            // With no goods, an empty-state view is shown and the side margins drop to 0;
            // otherwise the 16 dp margins are converted to pixels for the screen density.
            View view = LayoutInflater.from(this).inflate(R.layout.view_shop_list_empty, null);
            shopListAdapter.setEmptyView(view);
            params.rightMargin = 0;
            params.leftMargin = 0;
        } else {
            params.rightMargin = SizeUtils.dp2px(16.0F);
            params.leftMargin = SizeUtils.dp2px(16.0F);
        }
        rvShop.setLayoutParams(params);

        // Refilling in place and notifying keeps the adapter on the same list. Scrolling to the
        // top only when goods exist shows each newly loaded category from its first item.
        shopList.clear();
        shopList.addAll(selectedShopTypes);
        shopListAdapter.notifyDataSetChanged();
        if (selectedShopTypes.size() != 0) {
            rvShop.scrollTo(0, 0);
        }
    }

    @Subscriber(tag = "net_error")
    public void stopRefresh(boolean pause) {
    }

    private static void goToOrderList(View view) {
        ActivityNavigator.startActivity(OrderListActivity.class);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 登录成功后重新加载当前产品的商品列表
     */
    @Subscriber(tag = "login_status")
    public void loginStatus(boolean flag) {
        // Only a successful login reloads, using the last requested productId, which is still 0 if
        // no tab was ever set.
        if (flag) {
            mPresenter.loadShopTypes(productId);
        }
    }
}
