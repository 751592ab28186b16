/*
 * Shows partner performance entries for the month view in a RecyclerView inside a refresh layout,
 * backed by partnerItems through a PerformancePartnerDataAdapter. initView inflates the partner
 * month layout, and initData sets a vertical layout manager and attaches the adapter straight
 * away. setupFragmentComponent injects this fragment through its component.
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
import com.evmelia.partner.tool.mvp.model.entity.PerformancePartnerDataBean;
import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerMonthDataPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.PerformancePartnerDataAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.contract.PerformancePartnerMonthDataView;

import app.di.DaggerPerformancePartnerMonthDataComponent;

import com.jess.arms.di.component.AppComponent;

import app.provider.PerformancePartnerMonthModule;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class PerformancePartnerMonthDataFragment extends MyBaseFragment<PerformancePartnerMonthDataPresenter> implements PerformancePartnerMonthDataView {

    private PerformancePartnerDataAdapter adapter;
    /**
     * The adapter keeps this list, so entries must be changed in place and the adapter notified
     * for the RecyclerView to redraw.
     */
    private List<PerformancePartnerDataBean> partnerItems = new ArrayList<>();
    @BindView(R.id.rv_performance_month_data)
    RecyclerView rvPerformanceMonthData;
    @BindView(R.id.srl_performance_month_data)
    SmartRefreshLayout srlPerformanceMonthData;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_partner_month_data,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // LinearLayoutManager with a context alone gives a vertical list.
        rvPerformanceMonthData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PerformancePartnerDataAdapter(R.layout.item_performance_partner_data, partnerItems);
        // The adapter is attached before any data exists, so the list starts empty rather than
        // waiting for a response.
        rvPerformanceMonthData.setAdapter(adapter);
        srlPerformanceMonthData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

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
        // Throws on a null message; otherwise the text is handed to showToastMessage.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This builder names its setters setAppComponent and setModule, unlike the other
        // components here; the module is built around this fragment.
        DaggerPerformancePartnerMonthDataComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PerformancePartnerMonthModule(this))
                .build().inject(this);
    }
}
