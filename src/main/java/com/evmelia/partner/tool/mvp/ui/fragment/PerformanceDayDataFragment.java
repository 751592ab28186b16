/*
 * Shows per-day performance figures for one product as a paged list. initData reads the product
 * and type from the arguments, asks the presenter for page 1, and wires pull-to-refresh and
 * load-more to ask for page 1 again or for the next page. The presenter answers through
 * showPerformanceDays, which replaces or appends to dayItems depending on page, and a "net_error"
 * event only stops the spinners. The listeners set page before each request and
 * showPerformanceDays reads it, so the two must stay in step.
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

import butterknife.BindView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.mvp.model.entity.PerformanceDayBean;
import com.evmelia.partner.tool.mvp.presenter.PerformanceDayDataPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.PerformanceDayAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.contract.PerformanceDayView;

import app.di.DaggerPerformanceDayDataComponent;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

import app.provider.PerformanceDayDataModelAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目统计->详情-》日统计
 */
public class PerformanceDayDataFragment extends MyBaseFragment<PerformanceDayDataPresenter> implements PerformanceDayView {

    @BindView(R.id.rv_performance_day_data)
    RecyclerView rvPerformanceDayData;
    @BindView(R.id.srl_performance_day_data)
    SmartRefreshLayout srlPerformanceDayData;

    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than swapped for a
     * new list.
     */
    private List<PerformanceDayBean> dayItems = new ArrayList<>();
    private PerformanceDayAdapter adapter;
    /**
     * One-based number of the latest requested page; stepped back by showPerformanceDays when a
     * later page returns null.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_day_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment must be created with arguments: a null bundle throws here, and an absent
        // key reads as 0.
        Bundle bundle = getArguments();
        int productId = bundle.getInt("productId");
        int type = bundle.getInt("type");
        rvPerformanceDayData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the argument type but is attached to the RecyclerView only when the
        // first response arrives.
        adapter = new PerformanceDayAdapter(R.layout.item_performance_data_month, dayItems, type);
        mPresenter.loadDayPerformance(productId, 1, page, pageSize);
        srlPerformanceDayData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.loadDayPerformance(productId, 1, page, pageSize);
            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadDayPerformance(productId, 1, page, pageSize);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    /**
     * 收到此信号则说明数据请求失败,可恢复界面显示
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean msg) {
        // Leaves dayItems and page unchanged; only the refresh and load-more animations are ended.
        srlPerformanceDayData.finishLoadMore();
        srlPerformanceDayData.finishRefresh();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPerformanceDayDataComponent
                .builder()
                .appComponent(appComponent).module(new PerformanceDayDataModelAdapter(this))
                .build().inject(this);
    }

    @Override
    public void showPerformanceDays(List<PerformanceDayBean> performanceDayBeans) {
        srlPerformanceDayData.finishLoadMore();
        srlPerformanceDayData.finishRefresh();
        //每次数据刷新完成后需要重新开启rv的加载更多功能
        srlPerformanceDayData.setNoMoreData(false);
        // Appends only for a non-empty page when the list already has entries or page is 1. For
        // example, page 1 with 10 items gives 10 entries, then page 2 with 4 gives 14. This path
        // never marks no more data, even for a short page.
        if (performanceDayBeans != null && performanceDayBeans.size() != 0 && (dayItems.size() != 0 || page == 1)) {
            if (rvPerformanceDayData.getAdapter() == null) {
                rvPerformanceDayData.setAdapter(adapter);
            }
            if (page == 1) {
                dayItems.clear();
            }
            dayItems.addAll(performanceDayBeans);
            adapter.notifyDataSetChanged();
            return;
        }
        // Reached for a null or empty page, or for a non-empty later page while the list is empty.
        // Page 1 empties the list, and a null later page steps page back. So after page 3 returns
        // null, page is 2 and the next load-more asks for 3 again.
        if (page == 1) {
            dayItems.clear();
            adapter.notifyDataSetChanged();
        } else if (performanceDayBeans == null) {
            page--;
        }
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
        adapter.setEmptyView(emptyView);
        if (rvPerformanceDayData.getAdapter() == null) {
            rvPerformanceDayData.setAdapter(adapter);
        }
        // A null result skips this call, and 0 to 9 items trigger it.
        if (performanceDayBeans != null && performanceDayBeans.size() < pageSize) {
            srlPerformanceDayData.finishLoadMoreWithNoMoreData();
        }
    }
}
