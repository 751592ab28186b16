/*
 * Shows a list of machine serial number strings, one per row.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;

public class MachineDeliverRecordDetailMachineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MachineDeliverRecordDetailMachineListAdapter(int layoutResId) {
        super(layoutResId);
        // Taps on the copy view are reported to the adapter's child click listener with the row
        // position, separately from row clicks.
        addChildClickViewIds(R.id.tv_machine_deliver_record_machine_copy);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvMachineDeliverRecordMachineSn = helper.findView(R.id.tv_machine_deliver_record_machine_sn);
        tvMachineDeliverRecordMachineSn.setText(item);
    }
}
