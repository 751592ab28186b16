/*
 * Binds machine rows: product name, a serial number with its last six characters emphasized, an
 * activation status label and a select icon. Selection is stored in each bean's add flag.
 * clearAdded and deselectMachine reset that flag and redraw, and convert turns it into the
 * selected or unselected icon for unbound, movable machines. listMode only changes the label of
 * locked unbound machines.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.util.CommonUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MachineBean;

import java.util.List;

public class MachineListAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {
    public MachineListAdapter(int layoutResId, @Nullable List<MachineBean> data) {
        super(layoutResId, data);
    }

    /**
     * Clears the add flag on every bean and redraws, leaving every selectable row with the
     * unselected icon.
     */
    public void clearAdded() {
        for (MachineBean bean : getData()) {
            bean.setAdd(false);
        }
        notifyDataSetChanged();
    }

    //为 0 时未绑定且锁定的机具标注"(普通机)"
    private int listMode = 0;

    @Override
    protected void convert(BaseViewHolder helper, MachineBean item) {
        ImageView ivSelectStatus = helper.getView(R.id.iv_select_status);
        TextView tvActiveStatus = helper.getView(R.id.tv_active_status);
        TextView tvMachineProductName = helper.getView(R.id.tv_machine_product_name);
        tvMachineProductName.setText(CommonUtil.getChildProductName(item.getProductId()));
        SpanUtils spanUtils = new SpanUtils();
        // The serial number is split six characters from the end. "ABCDEFGHIJ" shows "ABCD" at
        // 12sp and "EFGHIJ" at 14sp in bold, after the plain prefix. A serial number shorter than
        // six characters makes substring throw, so serial numbers must be at least six characters
        // long.
        spanUtils.append("机具号")
                .append(item.getSn().substring(0, item.getSn().length() - 6))
                .setFontSize(12, true)
                .append(item.getSn().substring(item.getSn().length() - 6))
                .setFontSize(14, true)
                .setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_bold));
        helper.setText(R.id.tv_machine_no, spanUtils.create());
        // Only unbound machines show a select icon; bound and activated rows show none.
        ivSelectStatus.setImageDrawable(null);
        // Status 2 reads as activated and 1 as bound; anything else, including unknown values,
        // reads as unbound.
        if (item.getStatus() == 2) {
            tvActiveStatus.setText("已激活");
        } else if (item.getStatus() == 1) {
            tvActiveStatus.setText("已绑定");
        } else {
            tvActiveStatus.setText("未绑定");
            if (item.getMoveStatus() == 0) {
                //moveStatus 为 0 时锁定不可选中并 icon 变色
                ivSelectStatus.setImageResource(R.mipmap.btn_pay_unable);
                tvActiveStatus.setText("未绑定" + (listMode == 0 ? "(普通机)" : ""));
            } else {
                //已选中
                if (item.isAdd()) {
                    ivSelectStatus.setImageResource(R.mipmap.btn_pay_select);
                } else {
                    ivSelectStatus.setImageResource(R.mipmap.btn_pay_nor);
                }
            }
        }
    }

    /**
     * A row matches by id or by serial number, so it is cleared when either value agrees. Every
     * matching row is cleared, not just the first one.
     */
    public void deselectMachine(MachineBean machineBean) {
        for (MachineBean bean : getData()) {
            if (machineBean.getId() == bean.getId() || machineBean.getSn().equals(bean.getSn())) {
                bean.setAdd(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws at once, so the labels of locked rows update as soon as the mode changes.
     */
    public void setListMode(int listMode) {
        this.listMode = listMode;
        notifyDataSetChanged();
    }

}
