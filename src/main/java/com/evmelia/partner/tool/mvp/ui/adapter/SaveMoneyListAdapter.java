/*
 * Binds savings-detail rows, each showing its day and its benefit amount formatted by
 * CommonUtil.formatMoney with a yuan suffix.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.SaveMoneyListBean;

import java.util.List;

/**
 * @description 省钱详情适配器
 */
public class SaveMoneyListAdapter extends BaseQuickAdapter<SaveMoneyListBean, BaseViewHolder> {

    public SaveMoneyListAdapter(int layoutResId, @Nullable List<SaveMoneyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SaveMoneyListBean item) {

        holder.setText(R.id.tv_date, item.getDay());
        // The benefit goes through Double.valueOf before formatting, so it must be a number or
        // numeric text; non-numeric text throws NumberFormatException.
        holder.setText(R.id.tv_money, CommonUtil.formatMoney(Double.valueOf(item.getBenefit())) + "元");

    }
}
