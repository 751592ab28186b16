/*
 * Resolves the RecyclerView and SmartRefreshLayout used by PerformancePartnerDayDataFragment from
 * its inflated root and writes them into the fragment's fields; unbind nulls them again. It reuses
 * the day-data ids, so the partner day layout must contain views with those ids.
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

public class PerformancePartnerDayDataFragment_ViewBinding implements Unbinder {
    private PerformancePartnerDayDataFragment target;

    @UiThread
    public PerformancePartnerDayDataFragment_ViewBinding(PerformancePartnerDayDataFragment target, View source) {
        this.target = target;

        target.rvPerformanceDayData = Utils.findRequiredViewAsType(source, R.id.rv_performance_day_data, "field 'rvPerformanceDayData'", RecyclerView.class);
        target.srlPerformanceDayData = Utils.findRequiredViewAsType(source, R.id.srl_performance_day_data, "field 'srlPerformanceDayData'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformancePartnerDayDataFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPerformanceDayData = null;
        target.srlPerformanceDayData = null;
    }
}
