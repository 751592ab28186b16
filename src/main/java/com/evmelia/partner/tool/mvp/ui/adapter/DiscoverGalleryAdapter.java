/*
 * Binds gallery tiles: a recommend badge, a root height computed from the screen width, and the
 * image loaded with Glide, with an error image on failure. The badge and the height are set on
 * every bind, so a recycled holder never keeps another item's state or size.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareBean;

import java.util.List;

public class DiscoverGalleryAdapter extends BaseQuickAdapter<DiscoverShareBean, BaseViewHolder> {


    public DiscoverGalleryAdapter(int layoutResId, @Nullable List<DiscoverShareBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiscoverShareBean discoverShareBean) {
        RelativeLayout rl_item_discover_gallery_root = baseViewHolder.getView(R.id.rl_item_discover_gallery_root);
        // 推荐图片
        View iv_item_discover_gallery_recommend = baseViewHolder.getView(R.id.iv_item_discover_gallery_recommend);
        // 图片
        ImageView iv_item_discover_gallery_content = baseViewHolder.getView(R.id.iv_item_discover_gallery_content);

        // Only a value of exactly 1 shows the badge; any other value hides it.
        if (discoverShareBean.getIsRecommend() == 1) {
            iv_item_discover_gallery_recommend.setVisibility(View.VISIBLE);
        } else {
            iv_item_discover_gallery_recommend.setVisibility(View.GONE);
        }
        // 设置图片高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_item_discover_gallery_root.getLayoutParams();
        // The height is 1.6 times half of (ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(60f)), truncated. For example, a
        // difference of 1000 gives 800.
        layoutParams.height = (int) (((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)) / 2f) * 1.6f);
        // The root's parent must be a RelativeLayout, or the cast above fails. Setting the params
        // back makes the view lay out again with the new height.
        rl_item_discover_gallery_root.setLayoutParams(layoutParams);

        // Glide.with(view) ties the request to the view's lifecycle, and a failed load shows the
        // poster error image.
        Glide.with(iv_item_discover_gallery_content)
                .load(discoverShareBean.getImageUrl())
                .error(R.mipmap.img_propaganda_posters_null)
                .into(iv_item_discover_gallery_content);
    }
}
