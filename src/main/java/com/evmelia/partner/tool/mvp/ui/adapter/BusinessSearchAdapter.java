/*
 * Shows each search result as the name with the mobile number in parentheses. The divider is
 * hidden on one row, chosen by comparing the item's index with the adapter's item count.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.BusinessSearchBean;

import java.util.List;

public class BusinessSearchAdapter extends BaseQuickAdapter<BusinessSearchBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessSearchBean item) {
        TextView tvInfo = (TextView) helper.getView(R.id.tv_person_info);
        View viewLine = helper.getView(R.id.view_line);
        String info = item.getName() + "(" + item.getMobile() + ")";
        tvInfo.setText(info);
        // getItemCount can include extra rows such as a footer. With five items and no extra rows
        // the count is 5, so index 3 loses its divider; with one footer the count is 6, so index 4
        // does. indexOf returns the first equal item.
        if (getData().indexOf(item) == getItemCount() - 2) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    public BusinessSearchAdapter(List<BusinessSearchBean> data) {
        super(R.layout.item_person_search, data);
    }

}
