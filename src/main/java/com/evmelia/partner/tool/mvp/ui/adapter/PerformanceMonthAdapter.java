/*
 * Renders one row per monthly performance record, showing the month, new-merchant count, total
 * amount, T0 count and amount, and T1 amount. The merchantType passed to the constructor picks
 * which set of bean fields fills every row: the self figures or the sub figures. Rows get
 * alternating background shades from their index in the adapter's data list, so striping follows
 * list order rather than recycled view positions.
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

/**
 * @Description 业绩月份adapter
 */
public class PerformanceMonthAdapter extends BaseQuickAdapter<PerformanceDayBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; 1 selects the self figures in convert, and any other
     * value, including 0 or a negative, selects the sub figures.
     */
    private int merchantType;

    public PerformanceMonthAdapter(int layoutResId, @Nullable List<PerformanceDayBean> data,int merchantType) {
        super(layoutResId, data);
        this.merchantType = merchantType;
    }

    /**
     * Splits on "-" and joins the first two parts with the year and month characters, so input of
     * the form X-Y becomes X年Y月. Parts after a second hyphen are dropped. Input with no hyphen
     * throws ArrayIndexOutOfBoundsException, and null throws NullPointerException.
     */
    private String formatMonth(String month){
        String[] split = month.split("-");
        String s = split[0] + "年" + split[1] + "月";
        return s;
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceDayBean item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvNewBusinessCount = helper.getView(R.id.tv_new_business_count);
        TextView tvRecommendMoney = helper.getView(R.id.tv_recommend_money);
        TextView tvToMoneyNum = helper.getView(R.id.tv_to_money_num);
        TextView tvToMoney = helper.getView(R.id.tv_to_money);
        TextView tvT1Money = helper.getView(R.id.tv_t1_money);

        ConstraintLayout clData = helper.getView(R.id.cl_data);
        if (getData() != null && getData().size() != 0) {
            // indexOf finds the item by equals in the adapter's list, so index 0 gets the first
            // shade, index 1 the second, index 2 the first again.
            boolean isOdd = getData().indexOf(item) % 2 == 0;
            clData.setBackgroundColor(
                    isOdd ? getContext().getResources().getColor(R.color.item_even_number_list_bg) : getContext().getResources().getColor(R.color.item_odd_number_list_bg));
        }
        tvDate.setText(formatMonth(item.getMonth()));
        // Both branches fill the same five views, so a recycled row never keeps text from the
        // other field set.
        if(merchantType == 1){
            tvNewBusinessCount.setText(item.getSelfMerchantNum() + " 户");
            // Amounts go through MoneyFormat.formatMoney before the unit is appended, while the
            // counts on the neighbouring lines are concatenated raw.
            tvRecommendMoney.setText(MoneyFormat.formatMoney(item.getSelfTotalAmount()) + " 元");
            tvToMoneyNum.setText(item.getSelfT0Num() + " 笔");
            tvToMoney.setText(MoneyFormat.formatMoney(item.getSelfT0Amount()) + " 元");
            tvT1Money.setText(MoneyFormat.formatMoney(item.getSelfT1Amount()) + " 元");
        }else {
            tvNewBusinessCount.setText(item.getSubMerchantNum() + " 户");
            tvRecommendMoney.setText(MoneyFormat.formatMoney(item.getSubTotalAmount()) + " 元");
            tvToMoneyNum.setText(item.getSubT0Num() + " 笔");
            tvToMoney.setText(MoneyFormat.formatMoney(item.getSubT0Amount()) + " 元");
            tvT1Money.setText(MoneyFormat.formatMoney(item.getSubT1Amount()) + " 元");
        }
    }
}
