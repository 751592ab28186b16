/*
 * Binds strategy article rows, each showing an image loaded by Glide with the adapter's context, a
 * title and a creation time string shown as given.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.StrategyListBean;

import java.util.List;

/**
 * @description 攻略列表适配器
 */
public class StrategyListAdapter extends BaseQuickAdapter<StrategyListBean, BaseViewHolder> {

    public StrategyListAdapter(int layoutResId, @Nullable List<StrategyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StrategyListBean item) {

        ImageView image = holder.getView(R.id.iv_strategy);
        TextView title = holder.getView(R.id.tv_strategy_title);
        TextView createTime = holder.getView(R.id.tv_create_time);

        // Glide is bound to the adapter context, so the request follows that context's lifecycle;
        // the image value is passed to load unchanged.
        Glide.with(getContext()).load(item.getImage()).into(image);
        title.setText(item.getTitle());
        createTime.setText(item.getCreateTime());
    }
}
