/*
 * Draws a horizontal strip of product tabs. The selected tab gets a highlight color and a visible
 * underline view; the others get a muted color with the underline removed. selectItem rewrites the
 * select flag on every bean and redraws the strip, so convert only reflects flags stored in the
 * data.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MachineDeliverRecyleRecordDetailListBean;

public class MachineDeliverRecordDetailHorizontalTabAdapter extends BaseQuickAdapter<MachineDeliverRecyleRecordDetailListBean, BaseViewHolder> {
    public MachineDeliverRecordDetailHorizontalTabAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, MachineDeliverRecyleRecordDetailListBean item) {
        TextView tvConfirmDeliverHorizontalTab = helper.findView(R.id.tv_confirm_deliver_horizontal_tab);
        View viewConfirmDeliverHorizontalTab = helper.findView(R.id.view_confirm_deliver_horizontal_tab);
        tvConfirmDeliverHorizontalTab.setText(item.getProductName());
        if (item.isSelect()) {
            tvConfirmDeliverHorizontalTab.setTextColor(Color.parseColor("#C40C24"));
            viewConfirmDeliverHorizontalTab.setVisibility(View.VISIBLE);
        } else {
            tvConfirmDeliverHorizontalTab.setTextColor(Color.parseColor("#999999"));
            viewConfirmDeliverHorizontalTab.setVisibility(View.GONE);
        }
    }

    public MachineDeliverRecyleRecordDetailListBean selectItem(int adapterPosition) {

        MachineDeliverRecyleRecordDetailListBean bean = getData().get(adapterPosition);

        for (MachineDeliverRecyleRecordDetailListBean item : getData()) {
            // Selection is by product id, not by position. Every item whose id matches the tapped
            // one is selected, so two entries for the same product would both highlight, and all
            // other items are cleared.
            if (bean.getProductId() == item.getProductId()) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
        // The tapped bean is returned even when it was already selected, so repeated taps give the
        // same result.
        return bean;
    }
}
