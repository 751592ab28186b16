/*
 * Fills one row of a machine-switch record list from a MachineSwitchRecordBean. The status code
 * picks the status text and decides whether a details entry appears. The old and new product
 * names, the time and the quantity are then copied in. Views are recycled, so the details layout
 * is hidden first and shown again only for the statuses that need it.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MachineSwitchRecordBean;

import java.util.List;

public class MachineSwitchRecordAdapter extends BaseQuickAdapter<MachineSwitchRecordBean, BaseViewHolder> {

    public MachineSwitchRecordAdapter(int layoutResId, @Nullable List<MachineSwitchRecordBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MachineSwitchRecordBean item) {
        TextView tvStatus = helper.getView(R.id.tv_machine_switch_status);
        TextView tvTime = helper.getView(R.id.tv_machine_switch_time);
        TextView oldProduct = helper.getView(R.id.tv_old_product_name);
        TextView newProduct = helper.getView(R.id.tv_new_product_name);
        TextView tvCount = helper.getView(R.id.tv_machine_switch_count);
        TextView tvOperation = helper.getView(R.id.tv_item_machine_switch_record_operation);
        LinearLayout llOperation = helper.getView(R.id.ll_item_machine_switch_record_operation);
        // Reset for recycled rows: without it, a row that last showed status 1 or 2 would keep its
        // details entry when reused for status 0 or 3.
        llOperation.setVisibility(View.GONE);

        // Status 0 shows processing, 1 rejected, 2 done and 3 cancelled. Any other code leaves the
        // status text as the recycled view had it.
        switch (item.getStatus()) {
            case 0:
                tvStatus.setText("处理中");

                break;
            case 1:
                llOperation.setVisibility(View.VISIBLE);

                tvStatus.setText("已拒绝");
                tvOperation.setText("详情");
                //禁用背景
                llOperation.setBackground(null);

                break;
            case 2:
                // Example: a successNum of 3 gives "处理完成（成功变更3台）".
                tvStatus.setText("处理完成（成功变更" + item.getSuccessNum() + "台）");
                //可查看详情
                llOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("详情");
                //禁用背景
                llOperation.setBackground(null);

                break;
            case 3:
                tvStatus.setText("已取消");

                break;
            default:
                break;
        }

        oldProduct.setText(item.getOldProductName());
        newProduct.setText(item.getNewProductName());
        tvTime.setText(item.getCreateTime());
        // The quantity gets the unit suffix, so 5 is shown as "5台".
        tvCount.setText(item.getQuantity() + "台");
    }

}
