/*
 * Binds the record screen of an IntegralRecordActivity. Its views are three log-filter tabs, a
 * list inside a refresh layout, start and end time rows with year, month and day wheels, a
 * time-filter panel with reset, confirm and shadow views, and a search field. The constructor
 * resolves each view by id under source and casts it to the field's type. For nine clickable views
 * it attaches a debouncing listener that forwards to onViewClicked and keeps each such view in a
 * private field. unbind, called once, nulls the activity's fields and then detaches the nine
 * listeners; a second call throws IllegalStateException.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralRecordActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null and checks for that null to reject a second
     * unbind.
     */
    private IntegralRecordActivity target;

    /**
     * Like the other eight View fields, held only so unbind can remove this view's click listener.
     * Each points to the same object as the activity's field, where one exists, but it survives
     * the nulling of that field.
     */
    private View viewFlIntegralAllLog;

    private View viewFlIntegralGetLog;

    private View viewFlIntegralUseLog;

    private View viewRlStartTime;

    private View viewRlEndTime;

    private View viewTvTimeReset;

    private View viewTvTimeConfirm;

    private View viewTimeFilterShadow;

    private View viewLlWalletIncomeFilterRoot;

    @UiThread
    public IntegralRecordActivity_ViewBinding(final IntegralRecordActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view from lookup through listener registration.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvIntegralAllLog = Utils.findRequiredViewAsType(source, R.id.tv_integral_all_log, "field 'tvIntegralAllLog'", TextView.class);
        target.ivIntegralAllLog = Utils.findRequiredViewAsType(source, R.id.iv_integral_all_log, "field 'ivIntegralAllLog'", ImageView.class);
        // First of three tab frames. Each one is both a field on the activity and clickable, so it
        // is found with findRequiredView, cast in a separate step, and then registered.
        view = Utils.findRequiredView(source, R.id.fl_integral_all_log, "field 'flIntegralAllLog' and method 'onViewClicked'");
        target.flIntegralAllLog = Utils.castView(view, R.id.fl_integral_all_log, "field 'flIntegralAllLog'", FrameLayout.class);
        viewFlIntegralAllLog = view;
        // The listener drops rapid repeat clicks and forwards the tapped view. All nine clickable
        // views share onViewClicked, so that method must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvIntegralGetLog = Utils.findRequiredViewAsType(source, R.id.tv_integral_get_log, "field 'tvIntegralGetLog'", TextView.class);
        target.ivIntegralGetLog = Utils.findRequiredViewAsType(source, R.id.iv_integral_get_log, "field 'ivIntegralGetLog'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_integral_get_Log, "field 'flIntegralGetLog' and method 'onViewClicked'");
        target.flIntegralGetLog = Utils.castView(view, R.id.fl_integral_get_Log, "field 'flIntegralGetLog'", FrameLayout.class);
        viewFlIntegralGetLog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvIntegralUseLog = Utils.findRequiredViewAsType(source, R.id.tv_integral_use_log, "field 'tvIntegralUseLog'", TextView.class);
        target.ivIntegralUseLog = Utils.findRequiredViewAsType(source, R.id.iv_integral_use_log, "field 'ivIntegralUseLog'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_integral_use_log, "field 'flIntegralUseLog' and method 'onViewClicked'");
        target.flIntegralUseLog = Utils.castView(view, R.id.fl_integral_use_log, "field 'flIntegralUseLog'", FrameLayout.class);
        viewFlIntegralUseLog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlHeadRoot = Utils.findRequiredViewAsType(source, R.id.rl_head_root, "field 'rlHeadRoot'", RelativeLayout.class);
        target.tvIntegralLogDetail = Utils.findRequiredViewAsType(source, R.id.tv_integral_log_detail, "field 'tvIntegralLogDetail'", TextView.class);
        target.rvIntegralLog = Utils.findRequiredViewAsType(source, R.id.rv_integral_log, "field 'rvIntegralLog'", RecyclerView.class);
        target.srlIntegralLog = Utils.findRequiredViewAsType(source, R.id.srl_integral_log, "field 'srlIntegralLog'", SmartRefreshLayout.class);
        target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
        target.tvStartTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
        target.tvStartTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
        target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        viewRlStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
        target.tvEndTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class);
        target.tvEndTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_end_time_second, "field 'tvEndTimeSecond'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        viewRlEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The three wheels are bound as fields only; this class attaches no listener to them.
        target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
        target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
        target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
        target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_time_reset, "field 'tvTimeReset' and method 'onViewClicked'");
        target.tvTimeReset = Utils.castView(view, R.id.tv_time_reset, "field 'tvTimeReset'", TextView.class);
        viewTvTimeReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_confirm, "field 'tvTimeConfirm' and method 'onViewClicked'");
        target.tvTimeConfirm = Utils.castView(view, R.id.tv_time_confirm, "field 'tvTimeConfirm'", TextView.class);
        viewTvTimeConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The activity's shadow field is declared as a plain View, so no cast step is needed. The
        // view is assigned directly and also stored in this class's own field of the same name,
        // which unbind uses after the activity's copy is nulled.
        view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "field 'viewTimeFilterShadow' and method 'onViewClicked'");
        target.viewTimeFilterShadow = view;
        viewTimeFilterShadow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
        target.tvTimeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        // This root has a click handler but no field on the activity, so it is stored only so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_wallet_income_filter_root, "method 'onViewClicked'");
        viewLlWalletIncomeFilterRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the nulling below still reaches
        // the activity, while a later call sees null and throws.
        IntegralRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this nulling, any code that touches these fields gets a NullPointerException
        // rather than a view from the released layout.
        target.toolbar = null;
        target.tvIntegralAllLog = null;
        target.ivIntegralAllLog = null;
        target.flIntegralAllLog = null;
        target.tvIntegralGetLog = null;
        target.ivIntegralGetLog = null;
        target.flIntegralGetLog = null;
        target.tvIntegralUseLog = null;
        target.ivIntegralUseLog = null;
        target.flIntegralUseLog = null;
        target.rlHeadRoot = null;
        target.tvIntegralLogDetail = null;
        target.rvIntegralLog = null;
        target.srlIntegralLog = null;
        target.tvStartTimeTitle = null;
        target.tvStartTimeDay = null;
        target.tvStartTimeSecond = null;
        target.rlStartTime = null;
        target.tvEndTimeTitle = null;
        target.tvEndTimeDay = null;
        target.tvEndTimeSecond = null;
        target.rlEndTime = null;
        target.wheelYear = null;
        target.wheelMonth = null;
        target.wheelDay = null;
        target.llTimeContainer = null;
        target.tvTimeReset = null;
        target.tvTimeConfirm = null;
        target.viewTimeFilterShadow = null;
        target.llTimeFilter = null;
        target.tvTimeFilterTitle = null;
        target.etSearch = null;

        // Listeners are removed through this class's own references, because the activity's copies
        // are already null. Each removal breaks the chain from the view through its anonymous
        // listener to the activity.
        viewFlIntegralAllLog.setOnClickListener(null);
        viewFlIntegralAllLog = null;
        viewFlIntegralGetLog.setOnClickListener(null);
        viewFlIntegralGetLog = null;
        viewFlIntegralUseLog.setOnClickListener(null);
        viewFlIntegralUseLog = null;
        viewRlStartTime.setOnClickListener(null);
        viewRlStartTime = null;
        viewRlEndTime.setOnClickListener(null);
        viewRlEndTime = null;
        viewTvTimeReset.setOnClickListener(null);
        viewTvTimeReset = null;
        viewTvTimeConfirm.setOnClickListener(null);
        viewTvTimeConfirm = null;
        viewTimeFilterShadow.setOnClickListener(null);
        viewTimeFilterShadow = null;
        viewLlWalletIncomeFilterRoot.setOnClickListener(null);
        viewLlWalletIncomeFilterRoot = null;
    }
}
