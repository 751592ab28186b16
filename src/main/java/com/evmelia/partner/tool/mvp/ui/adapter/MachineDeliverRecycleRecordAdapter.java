/*
 * Binds delivery and recycle records: sender name with a masked phone number, creation time,
 * machine count, and a status line whose text, color and arrow icon follow the record status. Two
 * kinds of adapter state shape the output. revokeMode decides whether pending records offer a
 * revoke prompt, and selectionVisible together with selectedIndex decides which row gets the
 * highlighted background. hideSelection redraws the list, while setRecordType does not, so a mode
 * change reaches the rows on their next bind or refresh.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MachineDeliverRecycleRecordListBean;

import java.util.List;

public class MachineDeliverRecycleRecordAdapter extends BaseQuickAdapter<MachineDeliverRecycleRecordListBean, BaseViewHolder> {

    // 为 0 时待接收状态显示撤销入口
    private int revokeMode;

    private int selectedIndex = -1; // 选中项下标，默认为-1，表示没有选中项
    private boolean selectionVisible; // 是否显示选中背景，默认为false，表示不可见

    public MachineDeliverRecycleRecordAdapter(int layoutResId, @Nullable List<MachineDeliverRecycleRecordListBean> data) {
        super(layoutResId, data);
    }

    // 设置 selectionVisible 为 false，并通知数据集更新
    public void hideSelection() {
        selectionVisible = false;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, MachineDeliverRecycleRecordListBean item) {
        FrameLayout flContainer = helper.getView(R.id.fl_container);
        // The highlight compares the bean's index from indexOf with selectedIndex. With the
        // default of -1 no row matches, and the else branch resets recycled rows to white.
        if (selectionVisible && getData().indexOf(item) == selectedIndex) {
            flContainer.setBackgroundColor(getContext().getResources().getColor(R.color.public_color_background));
        } else {
            flContainer.setBackgroundColor(Color.WHITE);
        }
        String maskedSendMobile = CommonUtil.maskPhone(item.getSendMobile());
        // When masking yields an empty string, the parentheses are dropped and only the name is
        // shown.
        if (TextUtils.isEmpty(maskedSendMobile)) {
            helper.setText(R.id.tv_user_info, item.getSendRealname());
        } else {
            helper.setText(R.id.tv_user_info, item.getSendRealname() + "(" + maskedSendMobile + ")");
        }
        helper.setText(R.id.tv_create_time, item.getCreateTime());
        // For example, a quantity of 3 shows "累计3台".
        helper.setText(R.id.tv_machine_info,"累计" + item.getQuantity() + "台");
        ImageView ivDetail = helper.getView(R.id.iv_detail);
        TextView tvDetail = helper.getView(R.id.tv_detail);

        // Only statuses 0, 1 and 2 are handled. Any other value sets neither the text, the color
        // nor the icon, so the row keeps whatever the recycled view last showed.
        switch (item.getStatus()) {
            case 0:
                // revokeMode defaults to 0, so pending rows show the revoke prompt unless
                // setRecordType is given another value.
                if (revokeMode==0) {
                    tvDetail.setText("等待接收，撤销");
                } else {
                    tvDetail.setText("等待接收");
                }

                ivDetail.setVisibility(View.VISIBLE);
                tvDetail.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
                break;
            case 1:
                tvDetail.setText("已取消");
                ivDetail.setVisibility(View.GONE);
                tvDetail.setTextColor(ContextCompat.getColor(getContext(), R.color.machine_deliver_recycle_record_cancel_color));
                break;
            case 2:
                tvDetail.setText("详情");
                ivDetail.setVisibility(View.VISIBLE);
                tvDetail.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
                break;
        }
    }

    /**
     * Only stores the mode; rows that are already bound keep their text until the next bind or
     * refresh.
     */
    public void setRecordType(int revokeMode) {
        this.revokeMode = revokeMode;
    }
}
