/*
 * Binds per-product rows of qualifying-merchant statistics, appending the unit 户 to the count. The
 * teamMode flag passed at construction decides for all rows whether the team count or the personal
 * count is shown.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.TMSStandardsMerchantBean;

import java.util.List;

/**
 * @description 达标商户统计适配器
 */
public class TMSStandardsMerchantAdapter extends BaseQuickAdapter<TMSStandardsMerchantBean.ProductListBean, BaseViewHolder> {

    private boolean teamMode;

    public TMSStandardsMerchantAdapter(int layoutResId, @Nullable List<TMSStandardsMerchantBean.ProductListBean> data, boolean isTeam) {
        super(layoutResId, data);
        this.teamMode = isTeam;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TMSStandardsMerchantBean.ProductListBean item) {

        holder.setText(R.id.tv_item_tms_merchant_name, item.getProductName());
        // True selects getTeamCount and false selects getCount, so one adapter class serves both
        // the team view and the personal view.
        holder.setText(R.id.tv_item_tms_merchant_count, (teamMode ? item.getTeamCount() : item.getCount()) + "户");
    }
}
