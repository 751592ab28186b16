/*
 * Renders each product's daily income row inside a product-type group, with a collapsible trade
 * breakdown below the product name and benefit. The breakdown covers merged T0, other, small T1
 * and large T1 figures. Only the row whose layout position equals expandedPosition shows the
 * breakdown and an up arrow. The owning adapter changes that position through the accessors and
 * then refreshes the list.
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
import com.evmelia.partner.tool.mvp.model.entity.ProfitsDetailDayBean;

import java.util.List;

/**
 * 每日产品收益明细列表
 */
public class ProfitsDetailDayDetailAdapter extends BaseQuickAdapter<ProfitsDetailDayBean.ProductTypeIncomeOfDayBean.ProductIncomeOfDayListBean, BaseViewHolder> {

    /**
     * -1 means no row is open, because layout positions start at 0.
     */
    private int expandedPosition = -1;//展开位置

    public ProfitsDetailDayDetailAdapter(int layoutResId, @Nullable List<ProfitsDetailDayBean.ProductTypeIncomeOfDayBean.ProductIncomeOfDayListBean> data) {
        super(layoutResId, data);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ProfitsDetailDayBean.ProductTypeIncomeOfDayBean.ProductIncomeOfDayListBean item) {
        helper.setText(R.id.tv_data_home_income_time, item.getProductName());
        // Every amount in this row passes through MoneyFormat.formatAmount before 元 is appended.
        helper.setText(R.id.tv_data_home_income_money, MoneyFormat.formatAmount(item.getBenefit()) + "元");

        //标准T0和优惠T0合并显示为T0
        helper.setText(R.id.tv_tms_trade_team_t0_1_trade, "交易额：" + MoneyFormat.formatAmount(item.getSelfT0StandardAmount() + item.getSelfT0DiscountAmount()) + "元");
        helper.setText(R.id.tv_tms_trade_team_t0_1_income, "收益：" + MoneyFormat.formatAmount(item.getSelfT0StandardBenefit() + item.getSelfT0DiscountBenefit()) + "元");

        helper.setText(R.id.tv_tms_trade_team_other_1_trade, "交易额：" + MoneyFormat.formatAmount(item.getSelfOtherAmount()) + "元");
        helper.setText(R.id.tv_tms_trade_team_other_1_income, "收益：" + MoneyFormat.formatAmount(item.getSelfOtherBenefit()) + "元");

        helper.setText(R.id.tv_tms_trade_team_t1_1_trade, "交易额：" + MoneyFormat.formatAmount(item.getSelfT1SmallAmount()) + "元");
        helper.setText(R.id.tv_tms_trade_team_t1_1_income, "收益：" + MoneyFormat.formatAmount(item.getSelfT1SmallBenefit()) + "元");

        // The large-T1 line shows a transaction count with 笔, not an amount, so it skips
        // MoneyFormat.
        helper.setText(R.id.tv_tms_trade_team_t1_2_trade, "交易笔数：" + item.getSelfT1LargeNum() + "笔");
        helper.setText(R.id.tv_tms_trade_team_t1_2_income, "收益：" + MoneyFormat.formatAmount(item.getSelfT1LargeBenefit()) + "元");

        ImageView ivTriangle = helper.getView(R.id.v_data_home_income_triangle);
        View viewById = helper.getView(R.id.ll_profits_detail_day_trade_root);
        // Both branches set visibility and the arrow image, so a recycled view never keeps the
        // open state of the row it last showed.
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
}
