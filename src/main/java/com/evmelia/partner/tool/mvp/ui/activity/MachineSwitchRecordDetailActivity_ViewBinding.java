/*
 * Connects the detail activity's refresh layout, list, reason text and reason container fields to
 * their views by id, throwing if one is absent or of the wrong type. unbind nulls the same four
 * fields and may run only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MachineSwitchRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity, nulled by unbind so a repeated call can be detected.
     */
    private MachineSwitchRecordDetailActivity target;

    @UiThread
    public MachineSwitchRecordDetailActivity_ViewBinding(MachineSwitchRecordDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field in quotes when the view is missing or
        // has another type.
        target.srlMachineSwitchRecordDetail = Utils.findRequiredViewAsType(source, R.id.srl_machine_switch_record_detail, "field 'srlMachineSwitchRecordDetail'", SmartRefreshLayout.class);
        target.rvMachineSwitchRecordDetail = Utils.findRequiredViewAsType(source, R.id.rv_machine_switch_record_detail, "field 'rvMachineSwitchRecordDetail'", RecyclerView.class);
        target.tvMachineSwitchRecordDetailFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_machine_switch_record_detail_failed_reason, "field 'tvMachineSwitchRecordDetailFailedReason'", TextView.class);
        target.llSwitchRecordDetailFailReasonContainer = Utils.findRequiredViewAsType(source, R.id.ll_switch_record_detail_fail_reason_container, "field 'llSwitchRecordDetailFailReasonContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineSwitchRecordDetailActivity target = this.target;
        // Throws on a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlMachineSwitchRecordDetail = null;
        target.rvMachineSwitchRecordDetail = null;
        target.tvMachineSwitchRecordDetailFailedReason = null;
        target.llSwitchRecordDetailFailReasonContainer = null;
    }
}
