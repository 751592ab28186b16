/*
 * Binds one row per period of transaction totals, choosing a day or month label and either the
 * user's own or the team's figures from two mode flags. The constructor sets the flags,
 * setDisplayMode can swap them, and convert reads them on each bind, so every row bound after a
 * change follows the same mode. Amounts pass through MoneyFormat and get a currency suffix, while
 * counts get a unit suffix.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.Nullable;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.TransactionAmountBean;

import java.util.List;

public class TransactionAmountPageAdapter extends BaseQuickAdapter<TransactionAmountBean, BaseViewHolder> {
    /**
     * 0 selects the user's own figures; any other value selects the team figures.
     */
    private int scope;
    /**
     * 0 labels rows by day; any other value labels them by month.
     */
    private int dateUnit;

    public TransactionAmountPageAdapter(int layoutResId, @Nullable List<TransactionAmountBean> data, int scope, int dateUnit) {
        super(layoutResId, data);
        this.scope = scope;
        this.dateUnit = dateUnit;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionAmountBean item) {
        helper.setText(R.id.tv_transaction_amount_page_time, dateUnit == 0 ? item.getDay() : item.getMonth()) ;

        helper.setText(R.id.tv_all_money, MoneyFormat.formatAmount(scope == 0 ?item.getTotalAmount() : item.getTeamTotalAmount())  + "元");
        helper.setText(R.id.tv_all_num, (scope == 0 ? item.getTotalNum() : item.getTeamTotalNum()) + "笔");

        helper.setText(R.id.tv_t0_money, MoneyFormat.formatAmount(scope == 0 ?item.getT0Amount() : item.getTeamT0Amount()) + "元");
        helper.setText(R.id.tv_t1_money, MoneyFormat.formatAmount(scope == 0 ?item.getT1Amount() : item.getTeamT1Amount()) + "元");

        helper.setText(R.id.tv_all_money, MoneyFormat.formatAmount(scope == 0 ?item.getTotalAmount() : item.getTeamTotalAmount())  + "元");
        helper.setText(R.id.tv_other_money, MoneyFormat.formatAmount(scope == 0 ?item.getOtherAmount() : item.getTeamOtherAmount())  + "元");
        helper.setText(R.id.tv_discount_money, MoneyFormat.formatAmount(scope == 0 ?item.getDiscountAmount() : item.getTeamDiscountAmount())  + "元");
        helper.setText(R.id.tv_neo_num, (scope == 0 ? item.getNeoMerchantNum() : item.getTeamNeoMerchantNum()) + "户");
        // The reached-merchant count has no team variant and shows the same value in either scope.
        helper.setText(R.id.tv_neo_pass_num, item.getMerchantReachNum() + "户");

    }

    /**
     * Only stores the flags, so rows already bound keep the old mode until the list is refreshed
     * or they are rebound.
     */
    public void setDisplayMode(int scope, int dateUnit) {
        this.scope = scope;
        this.dateUnit = dateUnit;
    }

}
