/*
 * Binds ShopTypeBean items into rows of the given layout, putting each item's name into
 * tv_good_name; BaseQuickAdapter creates the rows and calls convert once for each row it binds.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ShopTypeBean;

import java.util.List;

/**
 * The goods of the chosen shop types in ShopActivity; each row shows the goods name.
 */
public class ShopListAdapter extends BaseQuickAdapter<ShopTypeBean, BaseViewHolder> {
    /**
     * The row layout and the initial list go straight to BaseQuickAdapter; the list may be null,
     * as the annotation allows.
     */
    public ShopListAdapter(int layoutResId, @Nullable List<ShopTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeBean item) {
        // Only the name is bound; the item's other fields are not shown.
        helper.setText(R.id.tv_good_name, item.getName());
    }
}
