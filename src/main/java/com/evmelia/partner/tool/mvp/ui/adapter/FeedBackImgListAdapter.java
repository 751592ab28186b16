/*
 * Lays out feedback images in square cells sized so four fit per row, and loads each image with
 * Glide. An item equal to "add" is drawn as the add-picture button without a delete icon. When
 * readOnly is set, the delete icon is hidden on every cell.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;

public class FeedBackImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean readOnly;

    public FeedBackImgListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //每行4张图片，共5个16dp的间距
        int widthImg = (ArmsUtils.getScreenWidth(getContext()) - ArmsUtils.dip2px(getContext(), 16.0F) * 5) / 4;
        // widthImg example: on a 1080px screen where 16dp is 48px, (1080 - 240) / 4 gives 210px
        // per image. Integer division drops any remainder.
        RelativeLayout rlItemRoot = helper.getView(R.id.rl_feedback_item_root);
        ViewGroup.LayoutParams paramsRoot = rlItemRoot.getLayoutParams();
        // The cell is 16dp wider than the image to leave one gap beside it, and 6dp taller. With
        // the numbers above and 6dp at 18px, the cell is 258px by 228px.
        paramsRoot.width = widthImg + ArmsUtils.dip2px(getContext(), 16.0F);
        paramsRoot.height = widthImg + ArmsUtils.dip2px(getContext(), 6.0F);
        rlItemRoot.setLayoutParams(paramsRoot);
        ImageView ivImgFeed = helper.getView(R.id.iv_img_feed);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivImgFeed.getLayoutParams();
        params.width = widthImg;
        params.height = widthImg;
        ivImgFeed.setLayoutParams(params);
        // The literal "add" marks the add-picture cell; any other string is handed to Glide as the
        // image source.
        if (item.equals("add")) {
            //添加图
            helper.getView(R.id.iv_img_delete).setVisibility(View.GONE
            );
            ivImgFeed.setImageResource(R.mipmap.btn_photoadd_nor
            );
        } else {
            helper.getView(R.id.iv_img_delete).setVisibility(View.VISIBLE
            );
            Glide.with(getContext()).load(item
            ).into(ivImgFeed );
        }
        // INVISIBLE rather than GONE keeps the icon's space, so read-only cells lay out like
        // editable ones.
        if (readOnly) {
            //只读时不能删除图片
            helper.getView(R.id.iv_img_delete).setVisibility(View.INVISIBLE
            );
        }
    }
}
