/*
 * Draws the product chips of the exchange picker. A selected product gets the first text color and
 * the select background; the others get the second text color and the normal background.
 * selectItem marks the selection by product id across the whole list, redraws it, and returns the
 * tapped bean.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.IntegralProductParentBean;

public class MachineExchangeProductBottomAdapter extends BaseQuickAdapter<IntegralProductParentBean.IntegralProductBean, BaseViewHolder> {
    public MachineExchangeProductBottomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralProductParentBean.IntegralProductBean item) {
        TextView tvMachineExchangeBottomProduct = helper.findView(R.id.tv_machine_exchange_bottom_product);
        tvMachineExchangeBottomProduct.setText(item.getProductName());
        if (item.isSelect()) {
            tvMachineExchangeBottomProduct.setTextColor(Color.parseColor("#FFFFFF"));
            tvMachineExchangeBottomProduct.setBackgroundResource(R.drawable.shape_machine_exchange_product_select_bg);
        } else {
            tvMachineExchangeBottomProduct.setTextColor(Color.parseColor("#666666"));
            tvMachineExchangeBottomProduct.setBackgroundResource(R.drawable.shape_machine_exchange_product_normal_bg);
        }
    }

    public IntegralProductParentBean.IntegralProductBean selectItem(int adapterPosition) {
        IntegralProductParentBean.IntegralProductBean bean = getData().get(adapterPosition);
        for (IntegralProductParentBean.IntegralProductBean item : getData()) {
            // Matching by product id rather than by position selects every entry that shares the
            // tapped id and clears all others, so exactly one product stays selected when ids are
            // unique. Both branches are needed because the loop rewrites every flag.
            if (bean.getProductId() == item.getProductId()) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
        return bean;
    }
}
