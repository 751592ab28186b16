/*
 * Shows the list of available rankings and opens the detail screen for the one tapped. initData
 * sets up the RecyclerView and adapter, then asks the presenter for the list. showDiscoverRankList
 * refills the homeItems list and notifies the adapter. A tap reads the bean at that position and
 * starts DiscoverRankActivity with the bean's type and product as extras, which that activity
 * reads in initData to pick its adapter and title.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;
import app.di.DaggerDiscoverRankHomeComponent;
import app.mvp.contract.DiscoverRankListView;
import com.jess.arms.di.component.AppComponent;
import app.provider.DiscoverRankHomeModelAdapter;
import app.util.ActivityNavigator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverRankHomeBean;
import com.evmelia.partner.tool.mvp.presenter.DiscoverRankHomePresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.DiscoverRankHomeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverRankHomeActivity extends MyBaseActivity<DiscoverRankHomePresenter> implements DiscoverRankListView {
    @BindView(R.id.rv_discover_rank_home)
    RecyclerView rvDiscoverRankHome;

    private DiscoverRankHomeAdapter homeAdapter;
    /**
     * Given once to the adapter and refilled in place, so a click position indexes the same items
     * the adapter shows.
     */
    private List<DiscoverRankHomeBean> homeItems = new ArrayList<>();

    private void initRecycler() {
        // An IndexOutOfBoundsException during layout is printed instead of ending the screen.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        rvDiscoverRankHome.setLayoutManager(layoutManager);
        this.homeAdapter = new DiscoverRankHomeAdapter(R.layout.item_discover_rank_home, this.homeItems);
        this.homeAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        this.homeAdapter.setOnItemClickListener(DiscoverRankHomeActivity.this::openRankDetail);
        rvDiscoverRankHome.setAdapter(this.homeAdapter);
    }

    private void openRankDetail(BaseQuickAdapter adapter, View view, int position) {
        // The position from the click callback is used directly as an index into homeItems.
        DiscoverRankHomeBean bean = this.homeItems.get(position);
        Bundle bundle = new Bundle();
        // The keys "type" and "product" must match the ones DiscoverRankActivity reads; a type of
        // 1 opens the earnings ranking, and any other value opens the activated-device ranking.
        bundle.putInt("type", bean.getType());
        bundle.putString("product", bean.getProduct());
        ActivityNavigator.startActivity(DiscoverRankActivity.class, bundle);
    }

    @Override
    public void showDiscoverRankList(List<DiscoverRankHomeBean> discoverRankHomeBeans) {
        this.homeItems.clear();
        this.homeItems.addAll(discoverRankHomeBeans);
        this.homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("鑫排行");
        // The adapter is created before the request, so the data callback has an adapter to
        // notify.
        initRecycler();
        this.mPresenter.requestRankHomeList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDiscoverRankHomeComponent.builder()
                .appComponent(appComponent)
                .module(new DiscoverRankHomeModelAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message both as a toast and as a snackbar.
        ToastUtils.show(message);
        ArmsUtils.snackbarText(message);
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discover_rank_home;
    }
}
