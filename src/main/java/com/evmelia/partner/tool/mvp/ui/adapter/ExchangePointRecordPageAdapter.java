/*
 * Binds point-exchange records into list rows: a person line, the time, the machine count and the
 * product name. It then picks a status label, a color and at most one action panel from the
 * record's status and the adapter's mode. The mode is set at construction and can be replaced
 * through setMode, which rebinds every row so labels and panels follow the new mode.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ExchangePointRecordBean;

import java.util.List;

public class ExchangePointRecordPageAdapter extends BaseQuickAdapter<ExchangePointRecordBean, BaseViewHolder> {
    /**
     * Only compared with 1. With mode 1 a status-0 record shows the cancel panel; any other mode
     * shows the deal panel instead.
     */
    private int mode;
    public ExchangePointRecordPageAdapter(int layoutResId, @Nullable List<ExchangePointRecordBean> data, int mode) {
        super(layoutResId, data);
        this.mode=mode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ExchangePointRecordBean item) {
        TextView tvExchangeRecordPersonInfo = helper.getView(R.id.tv_exchange_record_person_info);
        TextView tvExchangeRecordTime = helper.getView(R.id.tv_exchange_record_time);
        TextView tvExchangeRecordMachineCount = helper.getView(R.id.tv_exchange_record_machine_count);
        TextView tvExchangeRecordProductName = helper.getView(R.id.tv_exchange_record_product_name);
        TextView tvExchangeResultExchangeRecordStatus = helper.getView(R.id.tv_exchange_record_status);
        String mobileBlur = item.getMobileBlur();
        // With no masked mobile the name stands alone; otherwise it is shown as name(mobile).
        if (TextUtils.isEmpty(mobileBlur)) tvExchangeRecordPersonInfo.setText(item.getRealname());
        else tvExchangeRecordPersonInfo.setText(item.getRealname()+"("+mobileBlur+")");
        tvExchangeRecordTime.setText(item.getCreateTime());
        // Appends the machine unit 台 to the count, e.g. 3 becomes "3台".
        tvExchangeRecordMachineCount.setText(item.getMachineNum() + "台");
        tvExchangeRecordProductName.setText(item.getMachineProductName());
        FrameLayout flMachineExchangeDeal = helper.getView(R.id.fl_machine_exchange_deal);
        FrameLayout flMachineExchangeCancel = helper.getView(R.id.fl_machine_exchange_cancel);
        FrameLayout flMachineExchangeDetail = helper.getView(R.id.fl_machine_exchange_detail);
        // All three action panels are hidden before the switch because row views are reused.
        // Without this, a row that last showed a completed record would keep its detail panel.
        flMachineExchangeDeal.setVisibility(View.GONE);
        flMachineExchangeCancel.setVisibility(View.GONE);
        flMachineExchangeDetail.setVisibility(View.GONE);
        // Status 0 shows the cancel or deal panel and status 2 shows the detail panel. Statuses 1,
        // 3 and 4 only set the label and color. Any other value sets neither a label nor a panel.
        switch (item.getStatus()) {
            case 0:
                //待处理
                if (mode == 1) {
                    //已发起
                    flMachineExchangeCancel.setVisibility(View.VISIBLE);
                    tvExchangeResultExchangeRecordStatus.setText("已发起");
                } else {
                    flMachineExchangeDeal.setVisibility(View.VISIBLE);
                    tvExchangeResultExchangeRecordStatus.setText("待处理");
                }
                tvExchangeResultExchangeRecordStatus.setTextColor(Color.parseColor("#EE922A"));
                break;
            case 1:
                //已拒绝
                tvExchangeResultExchangeRecordStatus.setText("已拒绝");
                tvExchangeResultExchangeRecordStatus.setTextColor(Color.parseColor("#3E3E3E"));
                break;
            case 2:
                //已完成
                tvExchangeResultExchangeRecordStatus.setText("已完成");
                tvExchangeResultExchangeRecordStatus.setTextColor(Color.parseColor("#42AC9F"));
                flMachineExchangeDetail.setVisibility(View.VISIBLE);
                break;
            case 3:
                //已取消
                tvExchangeResultExchangeRecordStatus.setText("已取消");
                tvExchangeResultExchangeRecordStatus.setTextColor(Color.parseColor("#3E3E3E"));
                break;
            case 4:
                //已发货
                tvExchangeResultExchangeRecordStatus.setText("已发货");
                tvExchangeResultExchangeRecordStatus.setTextColor(Color.parseColor("#EE922A"));
                break;
            default:
                break;
        }
    }

    /**
     * Changes the mode for every row and calls notifyDataSetChanged, so rows already on screen are
     * redrawn with the new labels and panels.
     */
    public void setMode(int mode){
        this.mode=mode;
        notifyDataSetChanged();
    }
}
