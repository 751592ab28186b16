/*
 * Draws one installment option card in the payment method grid. The background and text colours
 * follow the item's select flag, which the payment-list adapter sets on a click. The labels show
 * the payment count and the amount per payment.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.PayListBean;

import java.util.List;

public class PaySplitMoneyListAdapter extends BaseQuickAdapter<PayListBean.SlipListBean, BaseViewHolder> {

    public PaySplitMoneyListAdapter(int layoutResId, @Nullable List<PayListBean.SlipListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean.SlipListBean payListItem) {
        FrameLayout flContainer = helper.getView(R.id.fl_pay_split_container);
        TextView tvTitle = helper.getView(R.id.tv_split_money_title);
        TextView tvContent = helper.getView(R.id.tv_split_money_content);

        // Both branches set every styled view, so a recycled card never keeps the look of the
        // other state.
        if (payListItem.isSelect()) {
            flContainer.setBackgroundResource(R.drawable.shape_pay_split_money_select_bg);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
        } else {
            flContainer.setBackgroundResource(R.drawable.shape_pay_split_money_nor_bg);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.pay_split_text_nor_color));
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.pay_split_text_nor_color));
        }

        String splitTitle;
        // A count of 1 reads "单笔支付", and any other count n reads "分n笔支付"; for example, 3 gives
        // "分3笔支付".
        if (payListItem.getPayNum() == 1) {
            splitTitle = "单笔支付";
        } else {
            splitTitle = "分" + payListItem.getPayNum() + "笔支付";
        }
        tvTitle.setText(splitTitle);
        // The amount is formatted by formatMoney and followed by "/笔", marking it as the sum of
        // each single payment.
        tvContent.setText(MoneyFormat.formatMoney(payListItem.getPayAmount()) + "/笔");
    }

}
