/*
 * Shows a day's income grouped by product type. Each outer row carries a header with the type's
 * name and benefit, plus a nested RecyclerView listing that type's products through
 * ProfitsDetailDayDetailAdapter. A click on an inner row's title toggles that row open or closed;
 * at most one inner row per type is open at a time. Header backgrounds cycle through three colours
 * by layout position.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ProfitsDetailDayBean;

import java.util.List;

public class ProfitsDetailDayAdapter extends BaseQuickAdapter<ProfitsDetailDayBean.ProductTypeIncomeOfDayBean, BaseViewHolder> {

    /**
     * Indexed by layout position modulo 3, so position 4 gives 4 % 3 = 1 and uses the second
     * entry.
     */
    private String[] colors = {"#EE922A","#42AC9F","#3676D4"};

    public ProfitsDetailDayAdapter(int layoutResId, @Nullable List<ProfitsDetailDayBean.ProductTypeIncomeOfDayBean> data) {
        super(layoutResId, data);
    }

    /**
     * 切换打开或者收起状态
     */
    private static void toggleExpand(ProfitsDetailDayDetailAdapter adapter, BaseQuickAdapter a, View view, int position) {
        // Tapping the already-open row stores -1, which matches no layout position, so every row
        // closes. Tapping any other row moves the single open slot to it.
        if (adapter.getExpandedPosition() == position) {
            adapter.setExpandedPosition(-1);
        } else {
            adapter.setExpandedPosition(position);
        }
        // Rebinds every inner row so each convert call re-checks its position against the new
        // expanded position and updates visibility and arrow.
        a.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ProfitsDetailDayBean.ProductTypeIncomeOfDayBean item) {

        //大标题数据
        helper.setText(R.id.tv_data_home_income_time, item.getProductTypeName());
        // The benefit is formatted by MoneyFormat.formatAmount before the 元 suffix is appended.
        helper.setText(R.id.tv_data_home_income_money, MoneyFormat.formatAmount(item.getProductTypeBenefit()) + "元");

        //子标题
        View viewById = helper.getView(R.id.rl_title_container);
        // Layout position rather than data index, so the colour follows where the row sits on
        // screen.
        viewById.setBackgroundColor(Color.parseColor(colors[helper.getLayoutPosition() % 3]));

        //嵌套的产品子列表
        RecyclerView rvItem = helper.getView(R.id.rv_item_profits_detail_day);
        //解决嵌套RecylerView出现'java.lang.IndexOutOfBoundsException: Inconsistency detected. Invalid view holder adapter positionViewHolder'问题
        rvItem.setLayoutManager(new LinearLayoutManager(rvItem.getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException thrown during layout is printed and swallowed, so
                // that layout pass ends without crashing the app.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // A fresh inner adapter is built on every bind, so its expanded position starts at -1
        // whenever the outer row is rebound or recycled.
        ProfitsDetailDayDetailAdapter profitsDetailDayTradeAdapter = new ProfitsDetailDayDetailAdapter(R.layout.item_profits_detail_day_detail, item.getProductIncomeOfDayList());
        rvItem.setAdapter(profitsDetailDayTradeAdapter);

        profitsDetailDayTradeAdapter.addChildClickViewIds(R.id.rl_profits_detail_day_title_root);
        // The listener closes over this inner adapter, so toggling changes only this product
        // type's list.
        profitsDetailDayTradeAdapter.setOnItemChildClickListener((adapter1, view1, position) -> toggleExpand(profitsDetailDayTradeAdapter, adapter1, view1, position));

    }
}
