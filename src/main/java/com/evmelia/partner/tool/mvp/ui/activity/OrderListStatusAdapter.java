/*
 * Grid adapter for the order status filter. It draws each bean's name as a chip whose background
 * and text color show whether the bean is selected. selectItem and selectType both keep a single
 * selection by rewriting every bean's flag and then redrawing all items.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.OrderListStatusBean;

public class OrderListStatusAdapter extends BaseQuickAdapter<OrderListStatusBean, BaseViewHolder> {
    public OrderListStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListStatusBean item) {
        TextView tvStatus = helper.findView(R.id.tv_order_list_status);
        tvStatus.setText(item.getName());
        if (item.isSelect()) {
            tvStatus.setBackgroundResource(R.drawable.shape_order_status_select_bg);
            tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvStatus.setBackgroundResource(R.drawable.shape_order_status_normal_bg);
            tvStatus.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Selects by list position and returns that bean. If the position is outside the data, it
     * returns null and every item ends up unselected.
     */
    public OrderListStatusBean selectItem(int position) {
        OrderListStatusBean selectStatus = null;
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                selectStatus = getData().get(i);
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        // A full redraw is needed because the previous selection could be any item.
        notifyDataSetChanged();
        return selectStatus;
    }


    /**
     * Selects by the bean's type instead of position. If no bean has the type, none stays
     * selected. It returns nothing, so callers must find the bean themselves.
     */
    public void selectType(int type) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getType() == type) {
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();

    }
}
