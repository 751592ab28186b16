/*
 * Binds the detail lines of an exchange record. A machine serial is split into a prefix and a
 * six-character number, and an optional coupon block shows its number and source. The machine and
 * coupon blocks are then placed on either side of a divider whose left offset scales with the
 * screen width, with role deciding which block sits on the left. The role is set once at
 * construction.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageDetailListBean;

import java.util.List;

public class ExchangeRecordPageDetailAdapter extends BaseQuickAdapter<ExchangeRecordPageDetailListBean, BaseViewHolder> {
    /**
     * Only compared with 2, which puts the machine block at the left edge and the coupon block
     * right of the divider. Other roles mirror this.
     */
    private int role;

    public ExchangeRecordPageDetailAdapter(int layoutResId, @Nullable List<ExchangeRecordPageDetailListBean> data, int role) {
        super(layoutResId, data);
        this.role = role;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordPageDetailListBean item) {
        TextView tvExchangeRecordPageDetailMachineSn = helper.getView(R.id.tv_exchange_record_page_detail_machine_sn);
        TextView tvExchangeRecordPageDetailMachineNumber = helper.getView(R.id.tv_exchange_record_page_detail_machine_number);
        TextView tvExchangeRecordPageDetailCouponSn = helper.getView(R.id.tv_exchange_record_page_detail_coupon_sn);
        TextView tvExchangeRecordPageDetailCouponFrom = helper.getView(R.id.tv_exchange_record_page_detail_coupon_from);
        LinearLayout llExchangeRecordPageDetailMachine = helper.getView(R.id.ll_exchange_record_page_detail_machine);
        LinearLayout llExchangeRecordPageDetailCoupon = helper.getView(R.id.ll_exchange_record_page_detail_coupon);
        View vExchangeRecordPageDetail = helper.getView(R.id.v_exchange_record_page_detail);
        RelativeLayout.LayoutParams paramsMachine = (RelativeLayout.LayoutParams) llExchangeRecordPageDetailMachine.getLayoutParams();
        RelativeLayout.LayoutParams paramsCoupon = (RelativeLayout.LayoutParams) llExchangeRecordPageDetailCoupon.getLayoutParams();
        RelativeLayout.LayoutParams paramsLine = (RelativeLayout.LayoutParams) vExchangeRecordPageDetail.getLayoutParams();

        String machineSn = item.getMachineSn();
        // Among rows without a serial, only the row at index 0 gets the "Sn: - -" placeholder;
        // later ones hide the serial view. indexOf matches by equals, so an equal item earlier in
        // the list decides the index.
        if (TextUtils.isEmpty(machineSn)) {
            //没有sn
            if (getData().indexOf(item) == 0) {
                tvExchangeRecordPageDetailMachineSn.setText("Sn: - -"
                );
            } else {
                tvExchangeRecordPageDetailMachineSn.setVisibility(View.GONE);
            }
            // With no serial there is no trailing number to show, so the number view is hidden on
            // every such row.
            tvExchangeRecordPageDetailMachineNumber.setVisibility(View.GONE);
        } else {
            // Both views are made visible again because a recycled row may have hidden them.
            tvExchangeRecordPageDetailMachineSn.setVisibility(View.VISIBLE);
            tvExchangeRecordPageDetailMachineNumber.setVisibility(View.VISIBLE);
            // Assumes a serial of at least six characters, since substring throws otherwise. For
            // example, "AB12345678" shows "Sn：AB" in one view and "345678" in the other.
            String machineNumber = machineSn.substring(machineSn.length() - 6);
            tvExchangeRecordPageDetailMachineSn.setText("Sn：" + machineSn.substring(0, machineSn.length() - 6
            ));
            tvExchangeRecordPageDetailMachineNumber.setText(machineNumber
            );
        }
        // A missing coupon number hides the whole coupon block, source line included; otherwise
        // the block is shown again for recycled rows.
        if (TextUtils.isEmpty(item.getCouponSn())) {
            //没有券码
            llExchangeRecordPageDetailCoupon.setVisibility(View.GONE);
        } else {
            llExchangeRecordPageDetailCoupon.setVisibility(View.VISIBLE);
            tvExchangeRecordPageDetailCouponSn.setText("券编号:" + item.getCouponSn()
            );
            tvExchangeRecordPageDetailCouponFrom.setText("券来源:" + item.getCouponFrom());
        }
        // The divider's left margin is a fraction of ScreenUtils.getScreenWidth(): 0.45 for role 2 and 0.54 otherwise.
        // For example, 1000 gives 450 or 540.
        if (role == 2) {
            paramsLine.setMargins((int) (0.45 * ScreenUtils.getScreenWidth()), 0, 0, 0);
            // addRule edits the view's own LayoutParams, so rules persist on the row across
            // rebinds. Because role is fixed, each bind only adds the same rules again.
            paramsMachine.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            paramsCoupon.addRule(RelativeLayout.RIGHT_OF, vExchangeRecordPageDetail.getId());
        } else {
            paramsLine.setMargins((int) (0.54 * ScreenUtils.getScreenWidth()), 0, 0, 0);
            paramsCoupon.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            paramsMachine.addRule(RelativeLayout.RIGHT_OF, vExchangeRecordPageDetail.getId());
        }
        // The edited params are set back on each view so the new margin and rules take effect in
        // the next layout pass.
        vExchangeRecordPageDetail.setLayoutParams(paramsLine);
        llExchangeRecordPageDetailMachine.setLayoutParams(paramsMachine);
        llExchangeRecordPageDetailCoupon.setLayoutParams(paramsCoupon);
    }
}
