/*
 * Shows partner performance entries in a RecyclerView inside a refresh layout, with partnerItems
 * as the adapter's data. initView inflates the layout, and initData sets a vertical list layout
 * and attaches the adapter at once. setupFragmentComponent builds the component and injects into
 * this fragment, and onDestroyView releases the unbinder when one is set.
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
import butterknife.Unbinder;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.mvp.model.entity.PerformancePartnerDataBean;
import com.evmelia.partner.tool.mvp.presenter.PerformancePartnerDayDataPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.PerformancePartnerDataAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.contract.PerformancePartnerDayDataView;

import app.di.PerformancePartnerDayDataComponentImpl;

import com.jess.arms.di.component.AppComponent;

import app.provider.PerformancePartnerDayModule;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:项目统计->详情->合伙人
 */
public class PerformancePartnerDayDataFragment extends MyBaseFragment<PerformancePartnerDayDataPresenter> implements PerformancePartnerDayDataView {

    private PerformancePartnerDataAdapter adapter;
    /**
     * Owned here and passed to the adapter; edits must go to this same list and be followed by a
     * notify call before the RecyclerView shows them.
     */
    private List<PerformancePartnerDataBean> partnerItems = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.rv_performance_day_data)
    RecyclerView rvPerformanceDayData;
    @BindView(R.id.srl_performance_day_data)
    SmartRefreshLayout srlPerformanceDayData;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_partner_day_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // LinearLayoutManager with only a context lays items out vertically.
        rvPerformanceDayData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PerformancePartnerDataAdapter(R.layout.item_performance_partner_data, partnerItems);
        // Attached immediately, unlike the day and month statistics fragments, which wait for
        // their first response.
        rvPerformanceDayData.setAdapter(adapter);
        srlPerformanceDayData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind is called only when unbinder is set; a binding's unbind throws if run twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Gives the component the app-wide component and a module wrapping this fragment, then
        // injects into this fragment.
        PerformancePartnerDayDataComponentImpl
                .builder()
                .appComponent(appComponent)
                .performancePartnerDayModule(new PerformancePartnerDayModule(this))
                .build().inject(this);
    }
}
