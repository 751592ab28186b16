/*
 * Binds the product type tabs. Each tab shows its name in white text when selected and in another
 * color otherwise. A status icon appears only on a selected tab that has products and is not
 * flagged isAll. Selection lives on each bean's select flag: selectItem picks a tab by position
 * and selectByType picks by productType, and both rewrite every flag and rebind the whole list.
 */
package com.evmelia.partner.tool.app.view.product;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;

import java.util.Objects;

public class DCommonProductTopAdapter extends BaseQuickAdapter<CommonProductBean, BaseViewHolder> {

    public DCommonProductTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonProductBean level1Bean) {

        TextView title = baseViewHolder.findView(R.id.tv_common_product_top_title);
        ImageView imageView = baseViewHolder.findView(R.id.iv_common_product_top_status);

        title.setText(level1Bean.getProductTypeName());
        if (level1Bean.isSelect()) {
            if (level1Bean.isAll() || level1Bean.getProductList().isEmpty()) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
            title.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            imageView.setVisibility(View.GONE);
            title.setTextColor(Color.parseColor("#F87384"));
        }
    }

    /**
     * Returns the bean at position and marks only it as selected. If position is out of range it
     * returns null and every tab is cleared.
     */
    public CommonProductBean selectItem(int position) {
        CommonProductBean bean = null;
        for (int i = 0; i < getData().size(); i++) {

            if (position == i) {
                bean = getData().get(i);
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        this.notifyDataSetChanged();

        return bean;
    }

    /**
     * Compares productType values with Objects.equals, so they match by value. Every tab whose
     * type equals item's ends up selected, and all other tabs are cleared.
     */
    public void selectByType(CommonProductBean item) {
        for (CommonProductBean commonProductBean : getData()) {
            if (Objects.equals(commonProductBean.getProductType(), item.getProductType())) {
                commonProductBean.setSelect(true);
            } else {
                commonProductBean.setSelect(false);
            }
        }
        this.notifyDataSetChanged();
    }
}
