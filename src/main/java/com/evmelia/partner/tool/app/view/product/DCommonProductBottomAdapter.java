/*
 * Binds the product entries of one product type into grid cells, with the selected entry in red
 * text and the rest in grey. Selection lives on each bean's select flag. setSelectedPosition
 * rewrites that flag across the whole data list and rebinds every row, so convert only reads the
 * flags.
 */
package com.evmelia.partner.tool.app.view.product;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;

public class DCommonProductBottomAdapter extends BaseQuickAdapter<CommonProductBean.ProductListBean, BaseViewHolder> {

    public DCommonProductBottomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,
                           CommonProductBean.ProductListBean bean) {

        View view = baseViewHolder.findView(R.id.view_common_product_right_line);
        TextView textView = baseViewHolder.findView(R.id.tv_common_product_bottom_title);

        // Each space in the name becomes a line break, so every word of the name sits on its own
        // line in the cell.
        textView.setText(bean.getName().replace(" ", "\n"));
        if (bean.isSelect()) {
            textView.setTextColor(Color.parseColor("#C40C24"));
        } else {
            textView.setTextColor(Color.parseColor("#888888"));
        }

        if (getData().indexOf(bean)%3 == 3) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks only the entry at position as selected and clears all others, then rebinds every row.
     * Returns that entry. If position is outside 0..size-1 it returns null and every entry ends up
     * unselected.
     */
    public CommonProductBean.ProductListBean setSelectedPosition(int position) {

        CommonProductBean.ProductListBean productListBean = null;
        for (int i = 0; i < getData().size(); i++) {

            if (i == position) {
                productListBean = getData().get(i);
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        this.notifyDataSetChanged();
        return productListBean;
    }
}
