/*
 * Binds subsidy records with a title, a memo, a time and a formatted amount. Positive amounts are
 * prefixed with "+" and drawn in the theme color. A right arrow appears only for record types 1
 * and 2.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MySubsidyBean;

import java.util.List;

public class MySubsidyAdapter extends BaseQuickAdapter<MySubsidyBean, BaseViewHolder> {
    public MySubsidyAdapter(int layoutResId, @Nullable List<MySubsidyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubsidyBean item) {
        TextView title = helper.getView(R.id.tv_income_list_type);
        TextView des = helper.getView(R.id.tv_income_list_des);
        TextView time = helper.getView(R.id.tv_income_list_time);
        TextView gainMoney = helper.getView(R.id.tv_income_list_money);
        ImageView box = helper.getView(R.id.iv_right_arrow);

        //标题
        title.setText(item.getTitle());
        //摘要描述 --> memo就是备注字段
        des.setText(item.getMemo());
        //交易时间
        time.setText(item.getCreateTime());
        //收益
        gainMoney.setText(CommonUtil.formatAmount(item.getAmount()));
        // The plain formatted amount set just above is overwritten here for positive values. For
        // example, 12.5 shows "+" followed by formatAmount(12.5), while 0 or a negative amount
        // keeps the unsigned text in a fixed dark color. Both branches set a color, so recycled
        // rows don't keep the previous one.
        if (item.getAmount() > 0) {
            //正数，而且是入账的
            gainMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
            gainMoney.setText("+" + CommonUtil.formatAmount(item.getAmount()));
        } else {
            //非正数
            gainMoney.setTextColor(Color.parseColor("#FF333333"));
        }
        // Types 1 and 2 have a details entry; every other type hides the arrow.
        if (item.getType() == 1 || item.getType() == 2) {
            //有详情入口
            box.setVisibility(View.VISIBLE);
        } else {
            box.setVisibility(View.GONE);
        }

    }
}
