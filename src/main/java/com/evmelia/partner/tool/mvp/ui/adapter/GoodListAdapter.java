/*
 * Shows each goods entry as a row with its picture loaded by Glide from getPicture, its name and
 * its point price.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.GoodListBean;

import java.util.List;

public class GoodListAdapter extends BaseQuickAdapter<GoodListBean, BaseViewHolder> {
    public GoodListAdapter(int layoutResId, @Nullable List<GoodListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodListBean item) {
        Glide.with(getContext()).load(item.getPicture())
                .into((ImageView) helper.getView(R.id.iv_good_image));
        // The price is the point value with the unit 积分 appended, e.g. 500 becomes "500积分".
        helper.setText(R.id.tv_good_name, item.getName()
        ).setText(R.id.tv_good_price, item.getPoint() + "积分"
        );
    }
}
