/*
 * Binds one row of an income ranking. Rows 1 to 3 show a medal image instead of the number, and
 * other rows show a two-digit rank. Every row shows the name, the refer key, a fixed income label
 * and the formatted amount in the theme color.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverRankHomeBean;

import java.util.List;

public class DiscoverRankListAdapter extends BaseQuickAdapter<DiscoverRankHomeBean.ListBean, BaseViewHolder> {
    public DiscoverRankListAdapter(int layoutResId, @Nullable List<DiscoverRankHomeBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiscoverRankHomeBean.ListBean listBean) {
        ImageView iv_rank_icon = baseViewHolder.getView(R.id.iv_rank_icon);
        TextView tv_normal_rank_num = baseViewHolder.getView(R.id.tv_normal_rank_num);
        int rowNo = listBean.getRowNo();

        // Both the icon and the number view are set in every branch, so a recycled holder never
        // keeps the other display.
        switch (rowNo){
            case 1:
                tv_normal_rank_num.setVisibility(View.GONE);
                iv_rank_icon.setVisibility(View.VISIBLE);
                iv_rank_icon.setImageResource(R.mipmap.icon_rank_one);
                break;
            case 2:
                tv_normal_rank_num.setVisibility(View.GONE);
                iv_rank_icon.setVisibility(View.VISIBLE);
                iv_rank_icon.setImageResource(R.mipmap.icon_rank_two);
                break;
            case 3:
                tv_normal_rank_num.setVisibility(View.GONE);
                iv_rank_icon.setVisibility(View.VISIBLE);
                iv_rank_icon.setImageResource(R.mipmap.icon_rank_three);
                break;
            default:
                tv_normal_rank_num.setVisibility(View.VISIBLE);
                iv_rank_icon.setVisibility(View.GONE);
                // Ranks below 10 get a leading zero; for example, 7 gives "07" and 12 gives "12".
                tv_normal_rank_num.setText(rowNo < 10 ? ("0" + rowNo) : rowNo + "");
                break;
        }
        baseViewHolder.setText(R.id.tv_rank_user_name, listBean.getRealname());
        baseViewHolder.setText(R.id.tv_rank_refer_key, listBean.getReferKey());
        baseViewHolder.setText(R.id.tv_active_money, "个人月收益");
        // Nothing here catches errors, so an amount that Double.valueOf rejects throws from
        // convert.
        baseViewHolder.setText(R.id.tv_active_machine_num, MoneyFormat.format(Double.valueOf(listBean.getAmount())) + "元");
        baseViewHolder.setTextColor(R.id.tv_active_machine_num, ContextCompat.getColor(getContext(), R.color.public_theme_color));

    }
}
