/*
 * Binds per-product rows of network-entry machine statistics, showing each product name and its
 * entry count followed by the unit 台.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.TMSMachineBean;

import java.util.List;

/**
 * @description 入网机具统计适配器
 */
public class TMSMachineEnterAdapter extends BaseQuickAdapter<TMSMachineBean.EnterProductListBean, BaseViewHolder> {

    public TMSMachineEnterAdapter(int layoutResId, @Nullable List<TMSMachineBean.EnterProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TMSMachineBean.EnterProductListBean item) {

        holder.setText(R.id.tv_item_tms_merchant_name, item.getProductName());
        // The count and the unit are joined into one string rather than passed as an int, which
        // setText would treat as a resource id.
        holder.setText(R.id.tv_item_tms_merchant_count, item.getEnterCount() + "台");
    }
}
