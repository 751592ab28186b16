/*
 * Binds ConfirmDeliverRecycleActivity's view fields from the given source view. It routes clicks
 * on the confirm button, search field, look-more link and re-select button to target.onViewClicked
 * through DebouncingOnClickListener. Each clickable view is also kept in a field here so unbind
 * can detach its listener. unbind then nulls every bound field and the target, and throws
 * IllegalStateException if it is called a second time.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class ConfirmDeliverRecycleActivity_ViewBinding implements Unbinder {
    private ConfirmDeliverRecycleActivity target;

    private View confirmView;
    private View searchEditView;
    private View lookMoreView;
    private View reSelectView;

    @UiThread
    public ConfirmDeliverRecycleActivity_ViewBinding(final ConfirmDeliverRecycleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, so the layout must contain
        // every bound id. tv_confirm is both a field and a click target, so it is cast to Button
        // after the lookup.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", Button.class);
        confirmView = view;
        // DebouncingOnClickListener filters repeated clicks before forwarding them to
        // onViewClicked; the activity adds its own ClickThrottle check for the search field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvConfirmDeliverPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_confirm_deliver_person_info, "field 'tvConfirmDeliverPersonInfo'", TextView.class);
        target.rvDeliverTagList = Utils.findRequiredViewAsType(source, R.id.rv_deliver_tag_list, "field 'rvDeliverTagList'", RecyclerView.class);
        target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
        target.tvTag1Title = Utils.findRequiredViewAsType(source, R.id.tv_tag1_title, "field 'tvTag1Title'", TextView.class);
        target.rvConfirmDeliverMachineList = Utils.findRequiredViewAsType(source, R.id.rv_confirm_deliver_machine_list, "field 'rvConfirmDeliverMachineList'", RecyclerView.class);
        target.tvConfirmMachineTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_machine_title, "field 'tvConfirmMachineTitle'", TextView.class);
        // The search field, look-more link and re-select button only carry listeners and are not
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.fl_search_edit, "method 'onViewClicked'");
        searchEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_more, "method 'onViewClicked'");
        lookMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_deliver_re_select_btn, "method 'onViewClicked'");
        reSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmDeliverRecycleActivity target = this.target;
        // Nulling target first makes a second unbind fail fast instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.tvConfirmDeliverPersonInfo = null;
        target.rvDeliverTagList = null;
        target.llTagContainer = null;
        target.tvTag1Title = null;
        target.rvConfirmDeliverMachineList = null;
        target.tvConfirmMachineTitle = null;

        // Each anonymous listener holds the final target, so detaching it removes the views'
        // reference back to the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
        searchEditView.setOnClickListener(null);
        searchEditView = null;
        lookMoreView.setOnClickListener(null);
        lookMoreView = null;
        reSelectView.setOnClickListener(null);
        reSelectView = null;
    }
}
