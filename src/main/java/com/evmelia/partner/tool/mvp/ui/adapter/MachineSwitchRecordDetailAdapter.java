/*
 * Binds one SN row of a machine-switch record detail list and marks that machine as failed or
 * succeeded by its move flag.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MachineSwitchRecordDetailBean;

import java.util.List;

public class MachineSwitchRecordDetailAdapter extends BaseQuickAdapter<MachineSwitchRecordDetailBean, BaseViewHolder> {

    private int state;

    public MachineSwitchRecordDetailAdapter(int layoutResId, @Nullable List<MachineSwitchRecordDetailBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MachineSwitchRecordDetailBean item) {
        TextView tvSn = helper.getView(R.id.tv_item_machine_switch_record_detail_sn);
        TextView tvState = helper.getView(R.id.tv_item_machine_switch_record_detail_state);

        // Only a moveFlag of 2 counts as failure; every other value, 0 or unknown codes included,
        // shows "成功". Both branches set the text and the color, so a recycled row never keeps the
        // previous row's state.
        if (item.getMoveFlag() == 2) {
            tvState.setText("失败");
            tvState.setTextColor(Color.parseColor("#C40C24"));

        } else {
            tvState.setText("成功");
            tvState.setTextColor(Color.parseColor("#42AC9F"));
        }

        tvSn.setText(item.getSn());

    }

    public void setState(int state) {
        this.state = state;
    }
}
