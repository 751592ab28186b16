/*
 * Sets PerformancePartnerMonthDataFragment's RecyclerView and SmartRefreshLayout fields from views
 * found by id under the given root, and clears them on unbind. The ids are the month-data ones, so
 * the partner month layout needs views with those ids and classes, or construction throws.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PerformancePartnerMonthDataFragment_ViewBinding implements Unbinder {
    private PerformancePartnerMonthDataFragment target;

    @UiThread
    public PerformancePartnerMonthDataFragment_ViewBinding(PerformancePartnerMonthDataFragment target, View source) {
        this.target = target;

        target.rvPerformanceMonthData = Utils.findRequiredViewAsType(source, R.id.rv_performance_month_data, "field 'rvPerformanceMonthData'", RecyclerView.class);
        target.srlPerformanceMonthData = Utils.findRequiredViewAsType(source, R.id.srl_performance_month_data, "field 'srlPerformanceMonthData'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformancePartnerMonthDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind throws, so the fields are released once
        // only.
        this.target = null;

        target.rvPerformanceMonthData = null;
        target.srlPerformanceMonthData = null;
    }
}
