/*
 * Binds per-product rows of newly entered merchant counts with the unit 户. The teamMode flag,
 * fixed at construction, decides for every row whether the team total or the personal total is
 * shown.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.TMSMerchantBean;

import java.util.List;

/**
 * @description 入网商户统计适配器
 */
public class TMSMerchantAdapter extends BaseQuickAdapter<TMSMerchantBean.ProductListBean, BaseViewHolder> {

    private boolean teamMode;

    public TMSMerchantAdapter(int layoutResId, @Nullable List<TMSMerchantBean.ProductListBean> data, boolean isTeam) {
        super(layoutResId, data);
        this.teamMode = isTeam;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TMSMerchantBean.ProductListBean item) {

        holder.setText(R.id.tv_item_tms_merchant_name, item.getProductName());
        // With teamMode true the row shows getTeamNeoMerchantNum, otherwise getNeoMerchantNum. No
        // setter exists, so the choice cannot change after construction.
        holder.setText(R.id.tv_item_tms_merchant_count, (teamMode ? item.getTeamNeoMerchantNum() : item.getNeoMerchantNum()) + "户");
    }
}
