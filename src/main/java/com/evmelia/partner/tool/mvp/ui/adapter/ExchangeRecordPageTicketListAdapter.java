/*
 * Shows each ticket of an exchange record detail as a row with its number and its source. The
 * source text is read from the ticket's product name.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageDetailBean;

import java.util.List;

public class ExchangeRecordPageTicketListAdapter extends BaseQuickAdapter<ExchangeRecordPageDetailBean.TicketInfoListBean, BaseViewHolder> {


    public ExchangeRecordPageTicketListAdapter(int layoutResId, @Nullable List<ExchangeRecordPageDetailBean.TicketInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordPageDetailBean.TicketInfoListBean item) {
        // The chained setText calls fill both text views of the same row. A null field is
        // concatenated as the text "null".
        helper.setText(R.id.tv_ticket_sn, "券编号：" + item.getSn()
        ).setText(R.id.tv_ticket_from, "券来源：" + item.getProductName()
        );

    }
}
