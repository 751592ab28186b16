/*
 * Shows the products that can be switched to, as name chips. Exactly one chip is shown selected
 * after selectProduct runs. Taps on the name and on the "look more" area arrive through the
 * adapter's child-click listener.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ConfirmMachineSwitchInfoBean;

import java.util.List;

public class ConfirmSwitchProductListAdapter extends BaseQuickAdapter<ConfirmMachineSwitchInfoBean.ProductListBean, BaseViewHolder> {
    public ConfirmSwitchProductListAdapter(int layoutResId, @Nullable List<ConfirmMachineSwitchInfoBean.ProductListBean> data) {
        super(layoutResId, data);
        // Registering these ids makes clicks on them reach the adapter's OnItemChildClickListener.
        addChildClickViewIds(R.id.ll_product_look_more, R.id.tv_confirm_switch_product_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConfirmMachineSwitchInfoBean.ProductListBean bean) {
        TextView mTvConfirmSwitchProductName = helper.getView(R.id.tv_confirm_switch_product_name);
        mTvConfirmSwitchProductName.setText(bean.getProductName());

        // The unselected chip uses dark text on the normal shape, and the selected chip uses white
        // text on the selected shape.
        if (!bean.isSelect()) {
            mTvConfirmSwitchProductName.setTextColor(Color.parseColor("#333333"));
            mTvConfirmSwitchProductName.setBackgroundResource(R.drawable.shape_select_change_product_item_normal);
        } else {
            mTvConfirmSwitchProductName.setTextColor(Color.parseColor("#FFFFFF"));
            mTvConfirmSwitchProductName.setBackgroundResource(R.drawable.shape_select_change_product_item_select);
        }
    }

    /**
     * Marks only the row at position and clears all others, then returns that row's productId. For
     * a position outside the list, every row is cleared and 0 is returned. For example, with three
     * products, selectProduct(5) returns 0.
     */
    public int selectProduct(int position) {
        int selectedProductId = 0;
        for (int iposition = 0; iposition < getData().size(); iposition++) {
            if (iposition == position) {
                getData().get(iposition).setSelect(true);
                selectedProductId = getData().get(iposition).getProductId();
            } else {
                getData().get(iposition).setSelect(false);
            }

        }
        // All rows are rebound so the previous chip loses its selected style.
        notifyDataSetChanged();
        return selectedProductId;
    }
}
