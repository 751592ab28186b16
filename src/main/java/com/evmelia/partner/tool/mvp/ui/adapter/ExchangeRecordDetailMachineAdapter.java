/*
 * Shows each machine serial string in a row and registers the copy view as a clickable child. Taps
 * on that view then reach the host's child-click listener together with the row position.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;

public class ExchangeRecordDetailMachineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExchangeRecordDetailMachineAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_machine_deliver_record_machine_copy
        );
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_machine_deliver_record_machine_sn, item);
    }
}
