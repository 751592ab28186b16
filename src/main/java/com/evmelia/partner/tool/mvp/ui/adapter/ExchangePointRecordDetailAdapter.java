/*
 * Styles each string item as one serial-number line in a TextView. The line has a fixed "Sn："
 * label, then the leading part of the string in a smaller font, then its last six characters in a
 * larger, bold, theme-colored font.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;

import java.util.List;

public class ExchangePointRecordDetailAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ExchangePointRecordDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvExchangePointRecordDetailSn = helper.getView(R.id.tv_exchange_point_record_detail_sn);
        SpanUtils spanUtils=new SpanUtils();
        // Length of the emphasized tail, clamped to the whole string when it has six characters or
        // fewer. For example, "AB12345678" splits into "AB" and "345678", while "1234" gives an
        // empty head and "1234" as the tail.
        int lastNum=6;
        if (item.length()<=lastNum){
            lastNum=item.length();
        }
        // Each SpanUtils setter applies to the text appended just before it, so the label and the
        // tail get 16sp and the head gets 12sp. Only the tail is bold and colored.
        spanUtils.append("Sn："
        ).setFontSize(16, true).append(item.substring(0,item.length()-lastNum)
        ).setFontSize(12, true).append(item.substring(item.length()-lastNum)
        ).setFontSize(16, true).setTypeface(ResourcesCompat.getFont(getContext(),R.font.sf_ui_text_bold)
        ).setForegroundColor(ContextCompat.getColor(getContext(),R.color.public_theme_color));
        tvExchangePointRecordDetailSn.setText(spanUtils.create());
    }
}
