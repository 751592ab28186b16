/*
 * Connects a MachineDeliverRecycleRecordActivity to the views of its layout and routes their taps
 * back into it. The constructor looks up every view by id, casts it to the field's type and stores
 * it on the activity. Eight clickable views get listeners that call onViewClicked or
 * onFilterViewClicked, and those views are also kept here. unbind is the matching teardown: it
 * clears the activity's fields and detaches the listeners. It may run only once per binding.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.lib.WheelView;

/** View bindings of MachineDeliverRecycleRecordActivity (ids from its @BindView / @OnClick annotations). */
public class MachineDeliverRecycleRecordActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, and that null is what makes a second unbind
     * fail.
     */
    private MachineDeliverRecycleRecordActivity target;

    /**
     * References to the eight views that carry click listeners, three of which have no field on
     * the activity; unbind needs them to remove those listeners.
     */
    private View viewtv_machine_deliver_record_deliver;
    private View viewtv_machine_deliver_record_receive;
    private View viewll_select;
    private View viewview_time_filter_shadow;
    private View viewrl_start_time;
    private View viewrl_end_time;
    private View viewtv_time_confirm;
    private View viewtv_time_reset;

    /**
     * Butterknife's Utils lookups throw if an id is absent from source or the view has another
     * type. The quoted text names the field and method so the error says which binding failed, and
     * no field is left half-set silently.
     */
    public MachineDeliverRecycleRecordActivity_ViewBinding(final MachineDeliverRecycleRecordActivity target, View source) {
        this.target = target;
        // Reused for each clickable view between the lookup, the cast and the listener setup.
        View view;
        target.ivSelectRankImg = Utils.findRequiredViewAsType(source, R.id.iv_select_rank_img, "field 'ivSelectRankImg'", ImageView.class);
        // ll_select is both a field and a click target, so it is found once and then cast, rather
        // than looked up twice.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onFilterViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        viewll_select = view;
        // The anonymous listener holds the final target, which is why unbind must detach it.
        // Butterknife's debouncing ignores further clicks until the main thread re-enables them,
        // so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterViewClicked(p0);
            }
        });
        target.tvTotalMachine = Utils.findRequiredViewAsType(source, R.id.tv_total_machine, "field 'tvTotalMachine'", TextView.class);
        // The receive and deliver tabs below share onViewClicked; the handler gets the tapped view
        // p0 and can only tell them apart by it.
        view = Utils.findRequiredView(source, R.id.tv_machine_deliver_record_receive, "field 'tvMachineDeliverRecordReceive' and method 'onViewClicked'");
        target.tvMachineDeliverRecordReceive = Utils.castView(view, R.id.tv_machine_deliver_record_receive, "field 'tvMachineDeliverRecordReceive'", TextView.class);
        viewtv_machine_deliver_record_receive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view under each tab is bound as a plain View, with no cast beyond View.
        target.viewMachineDeliverRecordReceive = Utils.findRequiredViewAsType(source, R.id.view_machine_deliver_record_receive, "field 'viewMachineDeliverRecordReceive'", View.class);
        view = Utils.findRequiredView(source, R.id.tv_machine_deliver_record_deliver, "field 'tvMachineDeliverRecordDeliver' and method 'onViewClicked'");
        target.tvMachineDeliverRecordDeliver = Utils.castView(view, R.id.tv_machine_deliver_record_deliver, "field 'tvMachineDeliverRecordDeliver'", TextView.class);
        viewtv_machine_deliver_record_deliver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewMachineDeliverRecordDeliver = Utils.findRequiredViewAsType(source, R.id.view_machine_deliver_record_deliver, "field 'viewMachineDeliverRecordDeliver'", View.class);
        target.tabMachineDeliverRecord = Utils.findRequiredViewAsType(source, R.id.tab_machine_deliver_record, "field 'tabMachineDeliverRecord'", DCommonProductTitleView.class);
        target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rvRecordList'", RecyclerView.class);
        target.srlRecordList = Utils.findRequiredViewAsType(source, R.id.srl_record_list, "field 'srlRecordList'", SmartRefreshLayout.class);
        target.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", FrameLayout.class);
        target.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
        target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
        // The start and end time rows use onFilterViewClicked, the same handler as ll_select and
        // the shadow, confirm and reset views. Six views funnel into that one method.
        view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onFilterViewClicked'");
        target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        viewrl_start_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterViewClicked(p0);
            }
        });
        target.tvStartTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
        target.tvStartTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
        target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onFilterViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        viewrl_end_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterViewClicked(p0);
            }
        });
        target.tvEndTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_end_time_second, "field 'tvEndTimeSecond'", TextView.class);
        target.tvEndTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class);
        // Three WheelView pickers for year, month and day; they only become fields here and are
        // driven by the activity.
        target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
        target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
        target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
        target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
        target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.flSearchContainer = Utils.findRequiredViewAsType(source, R.id.fl_search_container, "field 'flSearchContainer'", FrameLayout.class);
        // The shadow, confirm and reset views have no activity field; only the listener and the
        // reference kept here exist, so the lookup message names just the method.
        view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "method 'onFilterViewClicked'");
        viewview_time_filter_shadow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_confirm, "method 'onFilterViewClicked'");
        viewtv_time_confirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_reset, "method 'onFilterViewClicked'");
        viewtv_time_reset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once, after which the activity's bound fields are all null.
     */
    @Override
    public void unbind() {
        MachineDeliverRecycleRecordActivity target = this.target;
        // Guards against a second call, which would otherwise hit the already-nulled view
        // references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so even if a later step threw, a retry would
        // fail fast instead of half-unbinding again.
        this.target = null;

        // Nulls every bound field so the activity no longer holds views of its layout after
        // unbinding.
        target.ivSelectRankImg = null;
        target.llSelect = null;
        target.tvTotalMachine = null;
        target.tvMachineDeliverRecordReceive = null;
        target.viewMachineDeliverRecordReceive = null;
        target.tvMachineDeliverRecordDeliver = null;
        target.viewMachineDeliverRecordDeliver = null;
        target.tabMachineDeliverRecord = null;
        target.rvRecordList = null;
        target.srlRecordList = null;
        target.flFilter = null;
        target.llTimeFilter = null;
        target.tvStartTimeTitle = null;
        target.rlStartTime = null;
        target.tvStartTimeSecond = null;
        target.tvStartTimeDay = null;
        target.tvEndTimeTitle = null;
        target.rlEndTime = null;
        target.tvEndTimeSecond = null;
        target.tvEndTimeDay = null;
        target.wheelYear = null;
        target.wheelMonth = null;
        target.wheelDay = null;
        target.tvFilterTitle = null;
        target.llTimeContainer = null;
        target.etSearch = null;
        target.flSearchContainer = null;
        // Removing each listener breaks the link from a view back to the activity through the
        // captured target; the stored reference is then dropped as well.
        viewtv_machine_deliver_record_deliver.setOnClickListener(null);
        viewtv_machine_deliver_record_deliver = null;
        viewtv_machine_deliver_record_receive.setOnClickListener(null);
        viewtv_machine_deliver_record_receive = null;
        viewll_select.setOnClickListener(null);
        viewll_select = null;
        viewview_time_filter_shadow.setOnClickListener(null);
        viewview_time_filter_shadow = null;
        viewrl_start_time.setOnClickListener(null);
        viewrl_start_time = null;
        viewrl_end_time.setOnClickListener(null);
        viewrl_end_time = null;
        viewtv_time_confirm.setOnClickListener(null);
        viewtv_time_confirm = null;
        viewtv_time_reset.setOnClickListener(null);
        viewtv_time_reset = null;
    }
}
