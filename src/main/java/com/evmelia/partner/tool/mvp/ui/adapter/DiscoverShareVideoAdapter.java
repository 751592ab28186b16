/*
 * Binds video cards: the title, a cover image loaded with Glide, and a root height that scales
 * with the screen width.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareVideoBean;

import java.util.List;

public class DiscoverShareVideoAdapter extends BaseQuickAdapter<DiscoverShareVideoBean, BaseViewHolder> {


    public DiscoverShareVideoAdapter(int layoutResId, @Nullable List<DiscoverShareVideoBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiscoverShareVideoBean discoverShareVideoBean) {
        // 视频外布局
        RelativeLayout rl_item_discover_video_root = baseViewHolder.getView(R.id.rl_item_discover_video_root);
        // 视频标题
        TextView tv_item_discover_video_title = baseViewHolder.getView(R.id.tv_item_discover_video_title);
        // 视频封面
        ImageView iv_item_discover_video = baseViewHolder.getView(R.id.iv_item_discover_video);

        // 调整视频需要的高度
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl_item_discover_video_root.getLayoutParams();
        // The height is 0.52478135 times (ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(32f)), truncated. For example, a
        // difference of 1000 gives 524.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f)) * 0.52478135f);
        // The root is the item view itself, since its params are cast to
        // RecyclerView.LayoutParams. Setting the params on every bind applies the height to
        // recycled holders too.
        rl_item_discover_video_root.setLayoutParams(layoutParams);

        tv_item_discover_video_title.setText(discoverShareVideoBean.getTitle());
        // Glide.with(view) scopes the load to the view, and this request sets no placeholder or
        // error image.
        Glide.with(iv_item_discover_video)
                .load(discoverShareVideoBean.getImageUrl())
                .into(iv_item_discover_video);
    }
}
