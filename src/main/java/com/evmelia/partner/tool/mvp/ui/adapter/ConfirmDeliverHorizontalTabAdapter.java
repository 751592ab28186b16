/*
 * Horizontal tabs for the delivery confirmation screen: a selected tab gets red text and a visible
 * indicator, and others get grey text with no indicator. selectItem moves the selection and
 * refreshes the list.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ConfirmDeliverMachineTabBean;

public class ConfirmDeliverHorizontalTabAdapter extends BaseQuickAdapter<ConfirmDeliverMachineTabBean, BaseViewHolder> {
    public ConfirmDeliverHorizontalTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConfirmDeliverMachineTabBean item) {
        TextView tab = (TextView) helper.findView(R.id.tv_confirm_deliver_horizontal_tab);
        View indicator = helper.findView(R.id.view_confirm_deliver_horizontal_tab);

        tab.setText(item.getName());
        if (item.isSelect()) {
            tab.setTextColor(Color.parseColor("#C40C24"));
            indicator.setVisibility(View.VISIBLE);
        } else {
            tab.setTextColor(Color.parseColor("#999999"));
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the data. It returns the item at
     * that position.
     */
    public ConfirmDeliverMachineTabBean selectItem(int position) {
        ConfirmDeliverMachineTabBean item = getData().get(position);
        for (ConfirmDeliverMachineTabBean iitem : getData()) {
            // Selection is matched by id, so every item sharing the chosen id is marked, and all
            // others are cleared.
            if (iitem.getId() == item.getId()) {
                iitem.setSelect(true);
            } else {
                iitem.setSelect(false);
            }
        }
        // All rows are rebound so the old selection loses its highlight.
        notifyDataSetChanged();
        return item;
    }
}
