/*
 * Draws the product type chips of the exchange picker, using the same select and normal styling as
 * the product chips. selectItem selects by product type id across the list and redraws it, and
 * unlike the product chip adapter it returns nothing.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.IntegralProductParentBean;

public class MachineExchangeProductTopAdapter extends BaseQuickAdapter<IntegralProductParentBean, BaseViewHolder> {
    public MachineExchangeProductTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralProductParentBean item) {
        TextView tvMachineExchangeTopProduct = helper.findView(R.id.tv_machine_exchange_top_product);
        tvMachineExchangeTopProduct.setText(item.getProductTypeName());
        if (item.isSelect()) {
            tvMachineExchangeTopProduct.setTextColor(Color.parseColor("#FFFFFF"));
            tvMachineExchangeTopProduct.setBackgroundResource(R.drawable.shape_machine_exchange_product_select_bg);
        } else {
            tvMachineExchangeTopProduct.setTextColor(Color.parseColor("#666666"));
            tvMachineExchangeTopProduct.setBackgroundResource(R.drawable.shape_machine_exchange_product_normal_bg);
        }
    }

    public void selectItem(int adapterPosition) {
        IntegralProductParentBean bean = getData().get(adapterPosition);
        for (IntegralProductParentBean item : getData()) {
            // Every entry with the tapped product type id is selected and every other entry is
            // cleared, so earlier selections never survive a tap.
            if (bean.getProductTypeId() == item.getProductTypeId()) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
