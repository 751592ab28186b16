/*
 * Shows search results as rows of name and mobile number, with a divider under every row except
 * the one at a single computed position.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.PartnerSearchBean;

import java.util.List;

public class PartnerSearchAdapter extends BaseQuickAdapter<PartnerSearchBean, BaseViewHolder> {

    public PartnerSearchAdapter(List<PartnerSearchBean> data) {
        super(R.layout.item_person_search_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerSearchBean baseBean) {
        TextView tvName = (TextView) helper.getView(R.id.tv_person_info);
        TextView tvMobile = (TextView) helper.getView(R.id.tv_person_mobile);
        View viewLine = helper.getView(R.id.view_line);
        tvName.setText(baseBean.getRealname());
        tvMobile.setText(baseBean.getMobile());
        // indexOf finds the first item equal to this one, and the divider is hidden only when that
        // position equals getItemCount() minus 2. For example, with getItemCount() of 5, the item
        // at data index 3 loses its line. getItemCount() also counts any header or footer rows the
        // base adapter holds.
        if (getData().indexOf(baseBean) == getItemCount() - 2) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
