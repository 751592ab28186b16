/*
 * Lists the individual payments of a split payment. Each is titled by its 1-based position and
 * shows its per-payment amount, as paid in light grey or as pending in dark grey.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.PaySplitInfoListBean;

import java.util.List;

public class PaySplitInfoListAdapter extends BaseQuickAdapter<PaySplitInfoListBean, BaseViewHolder> {

    public PaySplitInfoListAdapter(int layoutResId, @Nullable List<PaySplitInfoListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PaySplitInfoListBean paySplitInfoListBean) {
        TextView tvTitle = helper.getView(R.id.tv_split_info_title);
        TextView tvContent = helper.getView(R.id.tv_split_info_content);
        // The position comes from indexOf, so the third item reads "第3笔". An item equal to an
        // earlier one would take the earlier number.
        tvTitle.setText("第" + (getData().indexOf(paySplitInfoListBean) + 1) + "笔");
        // Status 1 counts as paid; any other status value is shown as pending.
        if (paySplitInfoListBean.getStatus() == 1) {
            tvTitle.setTextColor(Color.parseColor("#FFC0C0C4"));
            tvContent.setTextColor(Color.parseColor("#FFC0C0C4"));
            tvContent.setText("已支付(" + MoneyFormat.formatMoney(paySplitInfoListBean.getAmount()) + "/笔" + ")");
        } else {
            tvTitle.setTextColor(Color.parseColor("#FF333333"));
            tvContent.setTextColor(Color.parseColor("#FF333333"));
            tvContent.setText("待支付(" + MoneyFormat.formatMoney(paySplitInfoListBean.getAmount()) + "/笔" + ")");
        }
    }
}
