/*
 * Draws one product tab per row. The selected tab gets its own background, bold text, a selected
 * text color and a visible left indicator. Other tabs use the normal colors, the regular font and
 * no indicator. Dividers are arranged so rows share one line between them.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.DataTitleListBean;

/**
 * @Package: com.evmelia.partner.tool.mvp.ui.adapter
 **/
public class CommonProductTabAdapter extends BaseQuickAdapter<DataTitleListBean, BaseViewHolder> {

    /**
     * The colors are held as resource ids and resolved through ContextCompat.getColor on every
     * bind.
     */
    @ColorRes
    private int selectedTextColor;

    @ColorRes
    private int selectedBackgroundColor;

    @ColorRes
    private int normalTextColor;

    @ColorRes
    private int normalBackgroundColor;

    @ColorRes
    private int lineColor;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataTitleListBean item) {
        View topLine = helper.getView(R.id.view_rv_top_line);
        View bottomLine = helper.getView(R.id.view_rv_bottom_line);
        View leftLine = helper.getView(R.id.view_rv_left_line);
        TextView tvRvTabName = helper.getView(R.id.tv_rv_tab_name);
        FrameLayout flRvTabContainer = helper.getView(R.id.fl_rv_tab_container);
        tvRvTabName.setText(item.getProductName());
        bottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), lineColor));
        topLine.setBackgroundColor(ContextCompat.getColor(getContext(), lineColor));
        // Both branches set the background, color, indicator and typeface, so a recycled row never
        // keeps the look of its previous item.
        if (item.isSelect()) {
            flRvTabContainer.setBackgroundColor(ContextCompat.getColor(getContext(), selectedBackgroundColor));
            tvRvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            leftLine.setVisibility(View.VISIBLE);
            tvRvTabName.setTextColor(ContextCompat.getColor(getContext(), selectedTextColor));
        } else {
            flRvTabContainer.setBackgroundColor(ContextCompat.getColor(getContext(), normalBackgroundColor));
            tvRvTabName.setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
            leftLine.setVisibility(View.GONE);
            tvRvTabName.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_regular));
        }
        // Every row draws its top line but only the last row draws a bottom line. With four items,
        // rows 0 to 3 show top lines and only row 3 closes the list at the bottom.
        topLine.setVisibility(View.VISIBLE);
        if (getData().indexOf(item) == getData().size() - 1) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * The constructor is protected, so instances are made through subclasses; the layout id passed
     * is 0.
     */
    protected CommonProductTabAdapter() {
        super(0);
    }
}
