/*
 * Shows a machine serial as "Sn：" followed by the serial, with its last six characters enlarged
 * and styled to stand out.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;

import java.util.List;

// 机器sn列表
public class DeliverRecordListDetailMachineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DeliverRecordListDetailMachineListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String sn) {
        SpanUtils spanUtils = new SpanUtils();
        // Each setter styles the segment appended just before it. The serial must have at least
        // six characters; for example, "ABCDEFGHIJ" gives "ABCD" at 16 and "EFGHIJ" at 20 in the
        // medium font and theme color.
        spanUtils.append("Sn：")
                .setFontSize(16, true)
                .append(sn.substring(0, sn.length() - 6))
                .setFontSize(16, true)
                .append(sn.substring(sn.length() - 6))
                .setFontSize(20, true)
                .setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_medium))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
        baseViewHolder.setText(R.id.tv_sn, spanUtils.create());

    }
}
