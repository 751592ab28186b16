/*
 * Binds withdrawal records where month headers and records share one layout: each entry's isHeader
 * flag shows either the month block or the record block and hides the other. Records show the
 * creation time, the amount with a leading minus sign and a status label. A divider line is shown
 * unless the entry opts out through its bottom-line flag or is the entry at index getItemCount() -
 * 2.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.TakeMoneyListBean;

import java.util.List;

/**
 * @description 提现记录适配器
 */
public class TakeMoneyListAdapter extends BaseQuickAdapter<TakeMoneyListBean, BaseViewHolder> {

    public TakeMoneyListAdapter(int layoutResId, @Nullable List<TakeMoneyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TakeMoneyListBean item) {

        FrameLayout contentLayout = holder.getView(R.id.fl_content);
        FrameLayout headerLayout = holder.getView(R.id.fl_header_month);
        TextView month = holder.getView(R.id.tv_month);
        TextView status = holder.getView(R.id.tv_bill_status);
        TextView money = holder.getView(R.id.tv_bill_money);
        TextView createTime = holder.getView(R.id.tv_create_time);
        View line = holder.getView(R.id.view_line);

        if (item.isHeader()) {
            headerLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            month.setText(item.getMonth());
        } else {
            headerLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            createTime.setText(item.getCreateTime());
            money.setText("-" + CommonUtil.formatMoney(Double.valueOf(item.getAmount())));
            // Status 0 reads under system review, 1 withdrawing, 2 withdrawal failed and 3
            // withdrawn; other values leave the label's text as it was.
            switch (item.getStatus()) {
                case 0:
                    status.setText("系统审核中");
                    break;
                case 1:
                    status.setText("提现中");
                    break;
                case 2:
                    status.setText("提现失败");
                    break;
                case 3:
                    status.setText("已提现");
                    break;
                default:
                    break;
            }
        }

        // The index test compares references: with getItemCount() of 6, the entry at data index 4
        // hides its line.
        if (item == getData().get(getItemCount() - 2) || !item.isHasBottomLine()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }

}
