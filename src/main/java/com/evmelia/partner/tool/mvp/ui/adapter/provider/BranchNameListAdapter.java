/*
 * Renders KBDBranchBean items into rows of the given layout, writing each bean's name into the
 * tv_bank_name view.
 */
package com.evmelia.partner.tool.mvp.ui.adapter.provider;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.KBDBranchBean;

import java.util.List;

public class BranchNameListAdapter extends BaseQuickAdapter<KBDBranchBean,BaseViewHolder> {
    public BranchNameListAdapter(int layoutResId, @Nullable List<KBDBranchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KBDBranchBean item) {
        // BaseQuickAdapter calls convert for each row it binds, so a reused row always gets the
        // name of its new item.
        helper.setText(R.id.tv_bank_name,item.getName());
    }
}
