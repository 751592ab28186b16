/*
 * Renders each product's monthly income row, with a collapsible breakdown of trade amounts and
 * income. The breakdown also shows the stock-merchant and new-merchant levels given to the
 * constructor. teamMode switches every figure between the management (team) fields and the self
 * fields. Team mode also hides the two T1 rows, which only the self view fills. Only the row at
 * expandedPosition shows the breakdown and an up arrow; the parent adapter moves that position and
 * refreshes the list.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ProductIncome;

import java.util.List;

/**
 * 每月产品收益明细列表
 */
public class ProfitsDetailMonthDetailAdapter extends BaseQuickAdapter<ProductIncome, BaseViewHolder> {

    /**
     * -1 means no row is open, because layout positions start at 0.
     */
    private int expandedPosition = -1;//展开位置
    /**
     * Has no effect on rows already bound, because setTeamMode does not refresh; the parent sets
     * it right after attaching this adapter.
     */
    private boolean teamMode = false;
    /**
     * Shown after V in every row; a value of 0 gives V0.
     */
    private int newMerchantLevel;
    /**
     * Shown after V in every row, like newMerchantLevel.
     */
    private int stockMerchantLevel;

    public ProfitsDetailMonthDetailAdapter(int layoutResId, @Nullable List<ProductIncome> data, int newMerchantLevel, int stockMerchantLevel) {
        super(layoutResId, data);
        this.newMerchantLevel = newMerchantLevel;
        this.stockMerchantLevel = stockMerchantLevel;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ProductIncome item) {
        helper.setText(R.id.tv_data_home_income_time, item.getProductName());

        // Both levels are the same for every product row, because they come from the constructor
        // rather than from the item.
        helper.setText(R.id.tv_tms_trade_team_grade_1, "存量商户交易定级：V" + stockMerchantLevel);
        helper.setText(R.id.tv_tms_trade_team_grade_2, "新增商户政策定级：V" + newMerchantLevel);
        View rlT1_1TradeRoot = helper.getView(R.id.rl_tms_trade_team_t1_1_trade_root);
        View rlT1_2TradeRoot = helper.getView(R.id.rl_tms_trade_team_t1_2_trade_root);

        // Each branch writes the header income and all four T0 and other lines, so a recycled row
        // never shows figures from the other mode.
        if (teamMode) {
            // In team mode the header total comes from getTotalManageBenefit, while each line
            // pairs a sub amount with a manage benefit.
            helper.setText(R.id.tv_data_home_income_money, MoneyFormat.formatAmount(item.getTotalManageBenefit()) + "元");

            helper.setText(R.id.tv_tms_trade_team_t0_1_trade, "交易额：" + MoneyFormat.formatAmount(item.getSubT0TotalAmount()) + "元");
            helper.setText(R.id.tv_tms_trade_team_t0_1_income, "收益：" + MoneyFormat.formatAmount(item.getManageBenefit()) + "元");

            helper.setText(R.id.tv_tms_trade_team_t0_2_trade, "交易额：" + MoneyFormat.formatAmount(item.getSubNeoT0TotalAmount()) + "元");
            helper.setText(R.id.tv_tms_trade_team_t0_2_income, "收益：" + MoneyFormat.formatAmount(item.getNeoManageBeneift()) + "元");

            helper.setText(R.id.tv_tms_trade_team_other_1_trade, "交易额：" + MoneyFormat.formatAmount(item.getSubOtherTotalAmount()) + "元");
            helper.setText(R.id.tv_tms_trade_team_other_1_income, "收益：" + MoneyFormat.formatAmount(item.getOtherManageBenefit()) + "元");

            helper.setText(R.id.tv_tms_trade_team_other_2_trade, "交易额：" + MoneyFormat.formatAmount(item.getSubNeoOtherTotalAmount()) + "元");
            helper.setText(R.id.tv_tms_trade_team_other_2_income, "收益：" + MoneyFormat.formatAmount(item.getNeoOtherManageBenefit()) + "元");

            // The T1 figures exist only in the self view, so both T1 rows are hidden here.
            rlT1_1TradeRoot.setVisibility(View.GONE);
            rlT1_2TradeRoot.setVisibility(View.GONE);

        } else {
            // In self mode the header total comes from getSelfTotalBenefit, and each line pairs a
            // self amount with a self benefit.
            helper.setText(R.id.tv_data_home_income_money, MoneyFormat.formatAmount(item.getSelfTotalBenefit()) + "元");

            helper.setText(R.id.tv_tms_trade_team_t0_1_trade, "交易额：" + MoneyFormat.formatAmount(item.getSelfT0TotalAmount()) + "元");
            helper.setText(R.id.tv_tms_trade_team_t0_1_income, "收益：" + MoneyFormat.formatAmount(item.getSelfT0Benefit()) + "元");

            helper.setText(R.id.tv_tms_trade_team_t0_2_trade, "交易额：" + MoneyFormat.formatAmount(item.getSelfNeoT0TotalAmount()) + "元");
            helper.setText(R.id.tv_tms_trade_team_t0_2_income, "收益：" + MoneyFormat.formatAmount(item.getSelfNeoT0Benefit()) + "元");

            helper.setText(R.id.tv_tms_trade_team_other_1_trade, "交易额：" + MoneyFormat.formatAmount(item.getSelfOtherTotalAmount()) + "元");
            helper.setText(R.id.tv_tms_trade_team_other_1_income, "收益：" + MoneyFormat.formatAmount(item.getSelfOtherBenefit()) + "元");

            helper.setText(R.id.tv_tms_trade_team_other_2_trade, "交易额：" + MoneyFormat.formatAmount(item.getSelfNeoOtherTotalAmount()) + "元");
            helper.setText(R.id.tv_tms_trade_team_other_2_income, "收益：" + MoneyFormat.formatAmount(item.getSelfNeoOtherBenefit()) + "元");

            // These rows are shown again explicitly, because a recycled view may have been hidden
            // by a team-mode bind.
            rlT1_1TradeRoot.setVisibility(View.VISIBLE);
            rlT1_2TradeRoot.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_tms_trade_team_t1_1_trade, "交易额：" + MoneyFormat.formatAmount(item.getSelfT1SmallAmount()) + "元");
            helper.setText(R.id.tv_tms_trade_team_t1_1_income, "收益：" + MoneyFormat.formatAmount(item.getSelfT1SmallBenefit()) + "元");
            // Large T1 shows a transaction count with 笔, not a formatted amount.
            helper.setText(R.id.tv_tms_trade_team_t1_2_trade, "交易笔数：" + item.getSelfT1LargeNum() + "笔");
            helper.setText(R.id.tv_tms_trade_team_t1_2_income, "收益：" + MoneyFormat.formatAmount(item.getSelfT1LargeBenefit()) + "元");
        }


        ImageView ivTriangle = helper.getView(R.id.v_data_home_income_triangle);
        View viewById = helper.getView(R.id.ll_profits_detail_day_trade_root);
        // Both branches set visibility and the arrow image, so a recycled view does not keep
        // another row's open state.
        if (helper.getLayoutPosition() == expandedPosition) {
            viewById.setVisibility(View.VISIBLE);
            ivTriangle.setImageResource(R.mipmap.btn_black_triangle_up);
        } else {
            viewById.setVisibility(View.GONE);
            ivTriangle.setImageResource(R.mipmap.btn_black_triangle);
        }

    }

    public int getExpandedPosition() {
        return expandedPosition;
    }

    public void setExpandedPosition(int expandedPosition) {
        this.expandedPosition = expandedPosition;
    }

    public void setTeamMode(boolean teamMode) {
        this.teamMode = teamMode;
    }
}
