/*
 * Shows per-month performance figures for one product as a paged list, built like the day
 * statistics screen. initData reads productId and type from the arguments and requests page 1. It
 * wires refresh to reload page 1 and load-more to fetch the next page, each time passing 2 as the
 * second argument. showPerformanceDayPanel receives each page and merges it into monthItems, the
 * list the adapter shows, while the "net_error" event just stops the spinners. page is shared
 * state: the listeners change it first, and the response handler reads it.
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
import com.evmelia.partner.tool.mvp.presenter.PerformanceMonthDataPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.PerformanceMonthAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.contract.PerformanceDayPanelView;

import app.di.DaggerPerformanceMonthDataComponent;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

import app.provider.PerformanceMonthModule;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目统计->详情-》月统计
 */
public class PerformanceMonthDataFragment extends MyBaseFragment<PerformanceMonthDataPresenter> implements PerformanceDayPanelView {


    @BindView(R.id.rv_performance_month_data)
    RecyclerView rvPerformanceMonthData;
    @BindView(R.id.srl_performance_month_data)
    SmartRefreshLayout srlPerformanceMonthData;
    private List<PerformanceDayBean> dayItems = new ArrayList<>();
    /**
     * Current one-based page; decremented again when a later page comes back null.
     */
    private int page = 1;
    private int pageSize = 10;
    private PerformanceMonthAdapter adapter;
    /**
     * Backing list of the adapter; refilled in place so the adapter keeps seeing the same list
     * object.
     */
    private List<PerformanceDayBean> monthItems = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_month_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments getArguments returns null and this line throws; a missing key yields
        // 0.
        Bundle bundle = getArguments();
        int productId = bundle.getInt("productId");
        int type = bundle.getInt("type");

        rvPerformanceMonthData.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created here but only attached to the RecyclerView by showPerformanceDayPanel on the
        // first response.
        adapter = new PerformanceMonthAdapter(R.layout.item_performance_data_month, monthItems, type);
        mPresenter.loadMonthPerformance(productId, 2, page, pageSize);
        srlPerformanceMonthData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.loadMonthPerformance(productId, 2, page, pageSize);
            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadMonthPerformance(productId, 2, page, pageSize);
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
        srlPerformanceMonthData.finishRefresh();
        srlPerformanceMonthData.finishLoadMore();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPerformanceMonthDataComponent
                .builder().appComponent(appComponent).performanceMonthModule(new PerformanceMonthModule(this))
                .build().inject(this);
    }

    @Override
    public void showPerformanceDayPanel(List<PerformanceDayBean> performanceDayBeans) {
        srlPerformanceMonthData.finishRefresh();
        srlPerformanceMonthData.finishLoadMore();
        //每次数据刷新完成后需要重新开启rv的加载更多功能
        srlPerformanceMonthData.setNoMoreData(false);
        // A non-empty page is appended when monthItems already has entries or page is 1, with page
        // 1 clearing the list first. For example, 10 items on page 1 and then 7 on page 2 leave 17
        // entries. This branch returns before any no-more-data check.
        if (performanceDayBeans != null && performanceDayBeans.size() != 0 && (monthItems.size() != 0 || page == 1)) {
            if (rvPerformanceMonthData.getAdapter() == null) {
                rvPerformanceMonthData.setAdapter(adapter);
            }
            if (page == 1) {
                monthItems.clear();
            }
            monthItems.addAll(performanceDayBeans);
            adapter.notifyDataSetChanged();
            return;
        }
        // Null, empty, or a later page arriving while the list is empty end up here. A null later
        // page undoes the increment, for example page 2 back to 1, so the next load-more asks for
        // page 2 once more. An empty later page keeps page as it is.
        if (page == 1) {
            monthItems.clear();
            adapter.notifyDataSetChanged();
        } else if (performanceDayBeans == null) {
            page--;
        }
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
        adapter.setEmptyView(emptyView);
        if (rvPerformanceMonthData.getAdapter() == null) {
            rvPerformanceMonthData.setAdapter(adapter);
        }
        // A null result leaves load-more enabled for a retry; only a non-null page shorter than
        // pageSize, such as 0 to 9 items, ends it.
        if (performanceDayBeans != null && performanceDayBeans.size() < pageSize) {
            srlPerformanceMonthData.finishLoadMoreWithNoMoreData();
        }
    }
}
