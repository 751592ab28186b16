/*
 * Looks up the month-data RecyclerView and SmartRefreshLayout under a
 * PerformanceMonthDataFragment's root view and stores them in its fields. unbind sets those fields
 * back to null so the fragment no longer references the views. The constructor runs on the UI
 * thread after inflation.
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

public class PerformanceMonthDataFragment_ViewBinding implements Unbinder {
    private PerformanceMonthDataFragment target;

    @UiThread
    public PerformanceMonthDataFragment_ViewBinding(PerformanceMonthDataFragment target, View source) {
        this.target = target;

        target.rvPerformanceMonthData = Utils.findRequiredViewAsType(source, R.id.rv_performance_month_data, "field 'rvPerformanceMonthData'", RecyclerView.class);
        target.srlPerformanceMonthData = Utils.findRequiredViewAsType(source, R.id.srl_performance_month_data, "field 'srlPerformanceMonthData'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceMonthDataFragment target = this.target;
        // Because target is cleared first, calling unbind again throws instead of repeating the
        // clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPerformanceMonthData = null;
        target.srlPerformanceMonthData = null;
    }
}
