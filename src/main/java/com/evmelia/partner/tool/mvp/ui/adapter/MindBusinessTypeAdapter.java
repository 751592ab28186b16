/*
 * Shows the value of each MindBusinessTypeBean's getMccStrName in the row's tv_bank_name text
 * view.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MindBusinessTypeBean;

import java.util.List;

public class MindBusinessTypeAdapter extends BaseQuickAdapter<MindBusinessTypeBean, BaseViewHolder> {
    public MindBusinessTypeAdapter(int layoutResId, @Nullable List<MindBusinessTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MindBusinessTypeBean item) {
        // Only this one view is bound, so any other view in the layout keeps its inflated content.
        helper.setText(R.id.tv_bank_name, item.getMccStrName());
    }
}
