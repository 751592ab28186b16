/*
 * Shows each machine string in two styled parts built with SpanUtils, and sets the result as the
 * row text.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;

public class ConfirmDeliverMachineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ConfirmDeliverMachineListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // the last six characters are shown larger, in the theme color and in bold
        SpanUtils ut = new SpanUtils();
        // The sizes are in dp because of the true flag. The string is split six characters from
        // its end. For example "SN0012345678" becomes "SN0012" at 12 and "345678" at 14. A string
        // shorter than six characters makes substring throw.
        ut.append(item.substring(0, item.length() - 6)).setFontSize(12, true).append(item.substring(item.length() - 6)).setFontSize(14, true).setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color)).setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_bold));
        helper.setText(R.id.tv_confirm_deliver_machine_item_list, ut.create());
    }
}
