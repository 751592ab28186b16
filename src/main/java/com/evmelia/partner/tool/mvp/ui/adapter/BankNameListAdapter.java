/*
 * Lists bank names, one name per row, in a paged list.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.BankNameListBean;

import java.util.List;

/**
 * Implementing LoadMoreModule turns on BaseQuickAdapter's load-more support for this list.
 */
public class BankNameListAdapter extends BaseQuickAdapter<BankNameListBean, BaseViewHolder> implements LoadMoreModule {
    public BankNameListAdapter(int layoutResId, @Nullable List<BankNameListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BankNameListBean item) {
        helper.setText(R.id.tv_bank_name, item.getName());
    }
}
