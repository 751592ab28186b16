/*
 * Shows each person found as the real name with the mobile number in parentheses. The divider line
 * is hidden on the row whose index matches the last adapter position.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderPersonSearchBean;

import java.util.List;

public class CommitOrderPersonSearchAdapter extends BaseQuickAdapter<CommitOrderPersonSearchBean, BaseViewHolder> {
    public CommitOrderPersonSearchAdapter(int layoutResId, @Nullable List<CommitOrderPersonSearchBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommitOrderPersonSearchBean item) {
        helper.setText(R.id.tv_person_info, item.getRealname() + " (" + item.getMobile() + ")");
        View viewLine = helper.getView(R.id.view_line);
        // With three items and no header or footer the count is 3, so the row at index 2 loses its
        // divider. indexOf finds the first equal item.
        if (getData().indexOf(item) == getItemCount() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
