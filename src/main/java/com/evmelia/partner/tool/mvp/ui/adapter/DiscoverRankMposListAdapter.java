/*
 * Binds one row of an activation ranking: a rank medal or two-digit number, then the name, the
 * refer key, an activation reward amount and an activation count. Each figure is a span in which
 * the number is enlarged and shown in the theme color. The words around the number keep the view's
 * own style.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import util.MoneyFormat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverRankHomeBean;

import java.util.List;

public class DiscoverRankMposListAdapter extends BaseQuickAdapter<DiscoverRankHomeBean.ListBean, BaseViewHolder> {
    public DiscoverRankMposListAdapter(int layoutResId, @Nullable List<DiscoverRankHomeBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiscoverRankHomeBean.ListBean listBean) {
        ImageView iv_rank_icon = baseViewHolder.getView(R.id.iv_rank_icon);
        TextView tv_normal_rank_num = baseViewHolder.getView(R.id.tv_normal_rank_num);
        int rowNo = listBean.getRowNo();

        // Rows 1 to 3 swap the number for a medal, and every branch sets both views so recycled
        // holders stay consistent.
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
                // Ranks below 10 are zero-padded: 4 shows as "04" and 15 as "15".
                tv_normal_rank_num.setText(rowNo < 10 ? ("0" + rowNo) : rowNo + "");
                break;
        }
        baseViewHolder.setText(R.id.tv_rank_user_name, listBean.getRealname());
        baseViewHolder.setText(R.id.tv_rank_refer_key, listBean.getReferKey());
        // In SpanUtils each setter styles the segment appended last, so only the amount is 16 sp
        // and colored; the text reads "激活奖励 " then the amount then " 元".
        baseViewHolder.setText(R.id.tv_active_money, new SpanUtils()
                .append("激活奖励 ")
                .append(MoneyFormat.format(Double.valueOf(listBean.getAmount())))
                .setFontSize(16, true)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color))
                .append(" 元")
                .create());
        // The count uses the same layout; for example, 3 reads "昨日激活 3 台", with only the 3
        // highlighted.
        baseViewHolder.setText(R.id.tv_active_machine_num, new SpanUtils()
                .append("昨日激活 ")
                .append(String.valueOf(listBean.getActiveCount()))
                .setFontSize(16, true)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color))
                .append(" 台")
                .create());

    }
}
