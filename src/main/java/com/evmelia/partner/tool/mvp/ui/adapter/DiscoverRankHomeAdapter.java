/*
 * Binds ranking summary cards: a title, a description and the top three names. Each name comes
 * with either an amount or an activation count, depending on the card type. Values are filled
 * inside a try block, so bad data leaves some fields blank and the rest of the card still shows.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverRankHomeBean;

import java.util.List;

public class DiscoverRankHomeAdapter extends BaseQuickAdapter<DiscoverRankHomeBean, BaseViewHolder> {
    public DiscoverRankHomeAdapter(int layoutResId, @Nullable List<DiscoverRankHomeBean> data) {
        super(layoutResId, data);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiscoverRankHomeBean discoverRankHomeBean) {
        TextView tv_item_discover_rank_home_title = baseViewHolder.getView(R.id.tv_item_discover_rank_home_title);
        TextView tv_item_discover_rank_home_des = baseViewHolder.getView(R.id.tv_item_discover_rank_home_des);
        TextView tv_item_discover_rank_home_name_1 = baseViewHolder.getView(R.id.tv_item_discover_rank_home_name_1);
        TextView tv_item_discover_rank_home_key_1 = baseViewHolder.getView(R.id.tv_item_discover_rank_home_key_1);
        TextView tv_item_discover_rank_home_name_2 = baseViewHolder.getView(R.id.tv_item_discover_rank_home_name_2);
        TextView tv_item_discover_rank_home_key_2 = baseViewHolder.getView(R.id.tv_item_discover_rank_home_key_2);
        TextView tv_item_discover_rank_home_name_3 = baseViewHolder.getView(R.id.tv_item_discover_rank_home_name_3);
        TextView tv_item_discover_rank_home_key_3 = baseViewHolder.getView(R.id.tv_item_discover_rank_home_key_3);

        // All six entry fields are cleared first; otherwise a recycled holder would keep the
        // previous card's names and values when this bind stops early.
        tv_item_discover_rank_home_name_1.setText("");
        tv_item_discover_rank_home_key_1.setText("");
        tv_item_discover_rank_home_name_2.setText("");
        tv_item_discover_rank_home_key_2.setText("");
        tv_item_discover_rank_home_name_3.setText("");
        tv_item_discover_rank_home_key_3.setText("");

        // Any failure here is swallowed and only logged: fewer than three entries, a null list, or
        // an amount Double.valueOf rejects. Texts set before the failure keep their new values,
        // and the names and keys not reached stay blank.
        try {
            // The title and description are set before the list is read, so they still show when
            // the list is short or missing.
            tv_item_discover_rank_home_title.setText(discoverRankHomeBean.getProduct());
            tv_item_discover_rank_home_des.setText(discoverRankHomeBean.getDescribe());
            // Entries are read only at indexes 0 to 2, so any entries after the third are ignored.
            List<DiscoverRankHomeBean.ListBean> list = discoverRankHomeBean.getList();
            // All three names are set before any key, so an amount that fails to parse still
            // leaves the names showing.
            tv_item_discover_rank_home_name_1.setText(list.get(0).getRealname());
            tv_item_discover_rank_home_name_2.setText(list.get(1).getRealname());
            tv_item_discover_rank_home_name_3.setText(list.get(2).getRealname());
            // Type 1 shows amounts in yuan, and every other type value shows activation counts.
            if (discoverRankHomeBean.getType() == 1) {
                tv_item_discover_rank_home_key_1.setText("收益：" + MoneyFormat.format(Double.valueOf(list.get(0).getAmount())) + "元");
                tv_item_discover_rank_home_key_2.setText("收益：" + MoneyFormat.format(Double.valueOf(list.get(1).getAmount())) + "元");
                tv_item_discover_rank_home_key_3.setText("收益：" + MoneyFormat.format(Double.valueOf(list.get(2).getAmount())) + "元");
            } else {
                // For example, an active count of 8 shows as "激活台数：8台".
                tv_item_discover_rank_home_key_1.setText("激活台数：" + list.get(0).getActiveCount() + "台");
                tv_item_discover_rank_home_key_2.setText("激活台数：" + list.get(1).getActiveCount() + "台");
                tv_item_discover_rank_home_key_3.setText("激活台数：" + list.get(2).getActiveCount() + "台");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
