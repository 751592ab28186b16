/*
 * Binds one row per day of a performance table: the date, the new merchant count, the total
 * amount, the T0 count and amount, and the T1 amount. The mode passed to the constructor selects
 * the self fields when it is 1 and the sub fields for any other value, the same for every row.
 * Rows alternate between two background colours by list position.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.PerformanceDayBean;

import java.util.List;

public class PerformanceDayAdapter extends BaseQuickAdapter<PerformanceDayBean, BaseViewHolder> {
    //mode：1、自己/ 其他、团队
    private int mode;

    public PerformanceDayAdapter(int layoutResId, @Nullable List<PerformanceDayBean> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceDayBean performanceDayBean) {
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvNewBusinessCount = helper.getView(R.id.tv_new_business_count);
        TextView tvRecommendMoney = helper.getView(R.id.tv_recommend_money);
        TextView tvToMoneyNum = helper.getView(R.id.tv_to_money_num);
        TextView tvToMoney = helper.getView(R.id.tv_to_money);
        TextView tvT1Money = helper.getView(R.id.tv_t1_money);
        ConstraintLayout clData = helper.getView(R.id.cl_data);

        // Index 0 counts as even, so the first row takes the even colour, the second the odd
        // colour, and so on. indexOf returns the first equal item, so equal items share a colour.
        if (getData() != null && getData().size() != 0) {
            clData.setBackgroundColor(getData().indexOf(performanceDayBean) % 2 == 0 ?
                    getContext().getResources().getColor(R.color.item_even_number_list_bg)
                    : getContext().getResources().getColor(R.color.item_odd_number_list_bg));
        }

        // formatDayTime needs a dash-separated value with at least three parts.
        tvDate.setText(formatDayTime(performanceDayBean.getDayTime()));

        // mode is set only in the constructor, so switching between self and sub figures needs a
        // new adapter.
        if (mode == 1) {
            // Each figure gets a unit suffix: 户 for merchant counts, 笔 for payment counts, and 元
            // for amounts after formatMoney.
            tvNewBusinessCount.setText(performanceDayBean.getSelfMerchantNum() + " 户");
            tvRecommendMoney.setText(MoneyFormat.formatMoney(performanceDayBean.getSelfTotalAmount()) + " 元");
            tvToMoneyNum.setText(performanceDayBean.getSelfT0Num() + " 笔");
            tvToMoney.setText(MoneyFormat.formatMoney(performanceDayBean.getSelfT0Amount()) + " 元");
            tvT1Money.setText(MoneyFormat.formatMoney(performanceDayBean.getSelfT1Amount()) + " 元");
        } else {
            tvNewBusinessCount.setText(performanceDayBean.getSubMerchantNum() + " 户");
            tvRecommendMoney.setText(MoneyFormat.formatMoney(performanceDayBean.getSubTotalAmount()) + " 元");
            tvToMoneyNum.setText(performanceDayBean.getSubT0Num() + " 笔");
            tvToMoney.setText(MoneyFormat.formatMoney(performanceDayBean.getSubT0Amount()) + " 元");
            tvT1Money.setText(MoneyFormat.formatMoney(performanceDayBean.getSubT1Amount()) + " 元");
        }
    }

    /**
     * Splits on "-" and joins the second and third parts with 月 and 日, keeping any leading zeros,
     * so "A-B-C" becomes "B月C日". A value with fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    private String formatDayTime (String dayTime) {
        String [] split = dayTime.split("-");
        return split[1]+ "月" + split[2] + "日" ;
    }
}
