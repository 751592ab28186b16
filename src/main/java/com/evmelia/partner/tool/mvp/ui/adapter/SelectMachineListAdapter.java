/*
 * Binds selectable machine rows that show the product name, the serial number and a selection
 * icon. The selection state lives in each item's add flag. clearSelection and deselectMachine
 * change that flag on the data entries and then redraw the whole list, and convert reads the flag
 * back.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.util.CommonUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MachineBean;

import java.util.List;

/**
 * @description 机具选择列表适配器
 */
public class SelectMachineListAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {

    public SelectMachineListAdapter(int layoutResId, @Nullable List<MachineBean> data) {
        super(layoutResId, data);
    }

    public void clearSelection() {
        for (MachineBean item : getData()) {
            item.setAdd(false);
        }
        notifyDataSetChanged();
    }

    public void deselectMachine(MachineBean selectedBean) {
        for (MachineBean item : getData()) {
            // Matching is by id, so every entry with the given bean's id is deselected, not only
            // the bean passed in.
            if (selectedBean.getId() == item.getId()) {
                item.setAdd(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MachineBean item) {

        ImageView iv = holder.getView(R.id.iv_select_status);
        TextView productName = holder.getView(R.id.tv_machine_product_name);
        productName.setText(CommonUtil.getChildProductName(item.getProductId()));

        SpanUtils spanUtils = new SpanUtils();
        // The serial is split so its last six characters follow a size-12 prefix at size 14. A
        // ten-character serial gives four small and six large characters; a serial shorter than
        // six characters throws.
        spanUtils.append("机具号").append(item.getSn().substring(0, item.getSn().length() - 6)).setFontSize(12, true);
        spanUtils.append(item.getSn().substring(item.getSn().length() - 6)).setFontSize(14, true);
        spanUtils.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_bold));
        holder.setText(R.id.tv_machine_no, spanUtils.create());

        // Move status 0 shows the disabled icon whatever the add flag says.
        if (item.getMoveStatus() == 0) {
            iv.setImageResource(R.mipmap.btn_pay_unable);
        } else if (item.isAdd()) {
            iv.setImageResource(R.mipmap.btn_pay_select);
        } else {
            iv.setImageResource(R.mipmap.btn_pay_nor);
        }

    }

}
