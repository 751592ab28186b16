/*
 * Binds one income detail row, showing its title and its amount formatted by MoneyFormat with a
 * yuan sign in front. It holds no state of its own and takes its items from whatever list it is
 * given, which for the income page is the list shared by the outer adapter.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.Nullable;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.IncomeDetailItemBean;

import java.util.List;

public class TransactionIncomePageDetailAdapter extends BaseQuickAdapter<IncomeDetailItemBean, BaseViewHolder> {
    public TransactionIncomePageDetailAdapter(int layoutResId, @Nullable List<IncomeDetailItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailItemBean item) {
        helper.setText(R.id.tv_data_home_income_data_detail_title, item.getTitle()) ;
        helper.setText(R.id.tv_data_home_income_data_detail_money, "¥" + MoneyFormat.formatAmount(item.getAmount()));
    }

}
