/*
 * Connects the activity's four view fields to the views with matching ids in the inflated layout,
 * throwing if one is missing or has the wrong type. unbind nulls those fields again and can
 * succeed only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MachineSwitchRecordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; null after unbind, which is how a second unbind call is detected.
     */
    private MachineSwitchRecordActivity target;

    @UiThread
    public MachineSwitchRecordActivity_ViewBinding(MachineSwitchRecordActivity target, View source) {
        this.target = target;

        // The field description is used only in the error message when the view is absent or of
        // another type.
        target.rvMachineSwitchRecordList = Utils.findRequiredViewAsType(source, R.id.rv_machine_switch_record_list, "field 'rvMachineSwitchRecordList'", RecyclerView.class);
        target.srlMachineSwitchRecordList = Utils.findRequiredViewAsType(source, R.id.srl_machine_switch_record_list, "field 'srlMachineSwitchRecordList'", SmartRefreshLayout.class);
        target.tabMachineSwitchRecord = Utils.findRequiredViewAsType(source, R.id.tab_machine_switch_record, "field 'tabMachineSwitchRecord'", DCommonProductTitleView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineSwitchRecordActivity target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMachineSwitchRecordList = null;
        target.srlMachineSwitchRecordList = null;
        target.tabMachineSwitchRecord = null;
        target.etSearch = null;
    }
}
