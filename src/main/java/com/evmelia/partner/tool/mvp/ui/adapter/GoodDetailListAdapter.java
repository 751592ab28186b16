/*
 * Shows goods options as name chips in a two-column grid and keeps a single selection. selectItem
 * sets the selected flag on one item, clears it on the rest and refreshes the list. convert then
 * styles each chip from that flag and sets its margins by column.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.GoodDetailBean;

import java.util.List;

public class GoodDetailListAdapter extends BaseQuickAdapter<GoodDetailBean, BaseViewHolder> {
    public GoodDetailListAdapter(int layoutResId, @Nullable List<GoodDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean item) {
        helper.setText(R.id.tv_good_list_item_name, item.getName()
        );
        TextView tvGoodListItemName = helper.getView(R.id.tv_good_list_item_name);
        // Selected chips get white text on the select shape; the rest get gray text on the normal
        // shape.
        if (item.isSelect()) {
            tvGoodListItemName.setTextColor(Color.parseColor("#FFFFFF"));
            tvGoodListItemName.setBackgroundResource(R.drawable.shape_good_detail_item_select);
        } else {
            tvGoodListItemName.setTextColor(Color.parseColor("#666666"));
            tvGoodListItemName.setBackgroundColor(Color.WHITE);
            tvGoodListItemName.setBackgroundResource(R.drawable.shape_good_detail_item_normal);
        }
        //双数
        FrameLayout.LayoutParams paramsGoodDetailName = (FrameLayout.LayoutParams) tvGoodListItemName.getLayoutParams();
        // Odd indexes form the right column, with 16dp on the outer right edge and 7.5dp toward
        // the middle. Even indexes mirror that, so the two chips in a row end up 15dp apart.
        // indexOf matches by equals, so duplicates take the margins of the first equal item.
        if (getData().indexOf(item) % 2 == 1) {
            paramsGoodDetailName.rightMargin = SizeUtils.dp2px(16.0F);
            paramsGoodDetailName.leftMargin = SizeUtils.dp2px(7.5F);
        } else {
            paramsGoodDetailName.rightMargin = SizeUtils.dp2px(7.5F);
            paramsGoodDetailName.leftMargin = SizeUtils.dp2px(16.0F);
        }
        tvGoodListItemName.setLayoutParams(paramsGoodDetailName);
    }

    /**
     * Marks the item at position as selected and clears every other one; a position outside
     * 0..size-1 clears them all. The whole list is redrawn because the previously selected row
     * must change too.
     */
    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) getData().get(i).setSelect(true);
            else getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }
}
