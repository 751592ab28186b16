/*
 * Renders each machine's SN with its last four characters larger and in a separate color. It also
 * hides the divider line on one row chosen by position.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MachineBean;

import com.jess.arms.utils.ArmsUtils;

public class MyMachineAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {

    protected MyMachineAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBean item) {
        TextView tvMachineNo = helper.getView(R.id.tv_machine_no);
        View viewLine = helper.getView(R.id.view_line);

        // Splits the SN into two parts: all but the last four characters plus a space at 14sp,
        // then the last four at 18sp. For example, "AB12345678" becomes "AB1234 " and "5678". The
        // SN must have at least four characters.
        tvMachineNo.setText(new SpanUtils().append(item.getSn().substring(0, item.getSn().length() - 4) + " ")
                .setFontSize(14,true)
                .setForegroundColor(ArmsUtils.getColor(getContext(), R.color.machine_no_color))
                .append(item.getSn().substring(item.getSn().length()-4))
                .setFontSize(18,true)
                .setForegroundColor(ArmsUtils.getColor(getContext(), R.color.toolbar_bg_color))
                .create());

        // getItemCount counts BaseQuickAdapter's header, footer and load-more rows. With 5 items
        // and one extra row the count is 6, so index 4, the last item, loses its line. indexOf
        // matches the first equal item in the data.
        if (getData().indexOf(item) == getItemCount() - 2) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
