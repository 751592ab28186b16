/*
 * Shows paged goods in a two-column grid with pull-to-refresh and load-more, and opens
 * GoodDetailActivity for a tapped item. page and goods are shared: the refresh listener changes
 * page before calling the presenter, and showGoodsList clears goods on page 1 and appends on later
 * pages. A "net_error" event only stops the spinners, and the order-list icon opens
 * OrderListActivity.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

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
import com.evmelia.partner.tool.app.view.GridSpacingItemDecoration;
import com.evmelia.partner.tool.mvp.model.entity.GoodListBean;
import com.evmelia.partner.tool.mvp.presenter.GoodListPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.GoodListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerGoodListComponent;

import app.mvp.contract.GoodListView;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class GoodListActivity extends MyBaseActivity<GoodListPresenter> implements GoodListView {
    @BindView(R.id.rv_good_list)
    RecyclerView rvGoodList;
    @BindView(R.id.srl_good_list)
    SmartRefreshLayout srlGoodList;
    private GoodListAdapter adapter;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Backs the adapter; replaced on page 1 and appended on later pages.
     */
    private List<GoodListBean> goods = new ArrayList<>();

    private void initRecyclerView() {
        // An IndexOutOfBoundsException thrown during layout is caught and only printed, so that
        // layout pass is dropped instead of ending the app.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        rvGoodList.setLayoutManager(layoutManager);

        // 11dp is converted to pixels and passed as the gap together with the column count 2.
        int horizontalSpacing = SizeUtils.dp2px(11.0F);
        rvGoodList.addItemDecoration(new GridSpacingItemDecoration(2, horizontalSpacing, true));
        adapter = new GoodListAdapter(R.layout.item_good_list, goods);
        rvGoodList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onGoodItemClick);
    }

    private void onGoodItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Bundle bundle = new Bundle();
        // The item's id goes in the "id" extra, which GoodDetailActivity reads in initData.
        bundle.putInt("id", goods.get(i).getId());
        ActivityNavigator.startActivity(GoodDetailActivity.class, bundle);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_good_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("机具商城");
        StatusBarUtil.setLightMode(this);
        mPresenter.loadGoodList(page, pageSize);
        initRecyclerView();
        initRefresh();
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean error) {
        srlGoodList.finishLoadMore();
        srlGoodList.finishRefresh();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodListComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void showGoodsList(List<GoodListBean> list) {
        srlGoodList.finishLoadMore();
        srlGoodList.finishRefresh();
        srlGoodList.setNoMoreData(false);
        if (list == null || list.size() == 0) {
            if (page == 1) {
                goods.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if (rvGoodList.getAdapter() == null) {
                rvGoodList.setAdapter(adapter);
            }
            if (list != null && list.size() < pageSize) {
                srlGoodList.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (page == 1) {
                goods.clear();
            }
            goods.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    private void initRefresh() {
        srlGoodList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request so showGoodsList appends the result.
                page++;
                mPresenter.loadGoodList(page, pageSize);
            }

            // 刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadGoodList(page, pageSize);
            }
        });
    }

    @OnClick(R.id.iv_order_list)
    public void onViewClicked() {
        ActivityNavigator.startActivity(OrderListActivity.class);
    }
}
