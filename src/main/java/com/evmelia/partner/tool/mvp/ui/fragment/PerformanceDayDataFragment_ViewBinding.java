/*
 * Binds PerformanceDayDataFragment's RecyclerView and SmartRefreshLayout fields to the views with
 * matching ids under the given root, and clears both on unbind. It is built on the UI thread after
 * inflation, and a second unbind throws because the first sets target to null.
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

public class PerformanceDayDataFragment_ViewBinding implements Unbinder {
    private PerformanceDayDataFragment target;

    @UiThread
    public PerformanceDayDataFragment_ViewBinding(PerformanceDayDataFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class; the
        // quoted field name goes into that error.
        target.rvPerformanceDayData = Utils.findRequiredViewAsType(source, R.id.rv_performance_day_data, "field 'rvPerformanceDayData'", RecyclerView.class);
        target.srlPerformanceDayData = Utils.findRequiredViewAsType(source, R.id.srl_performance_day_data, "field 'srlPerformanceDayData'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceDayDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPerformanceDayData = null;
        target.srlPerformanceDayData = null;
    }
}
