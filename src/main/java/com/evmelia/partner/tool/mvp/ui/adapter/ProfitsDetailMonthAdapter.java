/*
 * Shows a month's income grouped by product type. Each outer row shows the type's name and either
 * its team or its self benefit, plus a nested list of products bound by
 * ProfitsDetailMonthDetailAdapter. The team-mode flag and the two merchant levels held here are
 * copied into each inner adapter when its row binds. Changing the mode refreshes everything;
 * changing the levels only takes effect on the next bind. Inner rows toggle open and closed one at
 * a time.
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
import com.evmelia.partner.tool.mvp.model.entity.ProductTypeIncome;

import java.util.List;

public class ProfitsDetailMonthAdapter extends BaseQuickAdapter<ProductTypeIncome, BaseViewHolder> {
    /**
     * Selects team benefits over self benefits, both here and in every inner adapter created in
     * convert.
     */
    private boolean teamMode = false;
    /**
     * Indexed by layout position modulo 3, cycling the header colour every three rows.
     */
    private String[] colors = {"#EE922A", "#42AC9F", "#3676D4"};

    /**
     * Passed unchanged into each inner adapter's constructor, which shows it as the new-merchant
     * level.
     */
    private int newMerchantLevel;

    /**
     * Passed unchanged into each inner adapter's constructor, which shows it as the stock-merchant
     * level.
     */
    private int stockMerchantLevel;

    public ProfitsDetailMonthAdapter(int layoutResId, @Nullable List<ProductTypeIncome> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ProductTypeIncome item) {
        //大标题数据
        helper.setText(R.id.tv_data_home_income_time, item.getProductTypeName());
        if (teamMode) {
            helper.setText(R.id.tv_data_home_income_money, MoneyFormat.formatAmount(item.getProductTypeTeamBenefit()) + "元");
        } else {
            helper.setText(R.id.tv_data_home_income_money, MoneyFormat.formatAmount(item.getProductTypeSelfBenefit()) + "元");
        }
        //子标题

        View viewById = helper.getView(R.id.rl_title_container);
        // Uses layout position, so the colour depends on where the row sits on screen, not on the
        // item itself.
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
        // A new inner adapter per bind, taking the current level values, so any later change to
        // the levels shows only after this row binds again.
        ProfitsDetailMonthDetailAdapter profitsDetailDayTradeAdapter = new ProfitsDetailMonthDetailAdapter(R.layout.item_profits_detail_month_detail, item.getProductIncomeList(), newMerchantLevel, stockMerchantLevel);
        rvItem.setAdapter(profitsDetailDayTradeAdapter);
        // The inner setTeamMode does not refresh on its own, so it is set here in the same bind
        // call, before the inner list binds its rows.
        profitsDetailDayTradeAdapter.setTeamMode(teamMode);
        profitsDetailDayTradeAdapter.addChildClickViewIds(R.id.rl_profits_detail_day_title_root);
        profitsDetailDayTradeAdapter.setOnItemChildClickListener((adapter1, view1, position) -> toggleExpand(profitsDetailDayTradeAdapter, adapter1, view1, position));
    }

    /**
     * 切换打开或者收起状态
     */
    private static void toggleExpand(ProfitsDetailMonthDetailAdapter adapter, BaseQuickAdapter a, View view, int position) {
        // Same position collapses by storing -1; any other position becomes the single open row.
        if (adapter.getExpandedPosition() == position) {
            adapter.setExpandedPosition(-1);
        } else {
            adapter.setExpandedPosition(position);
        }
        // Rebinds all inner rows so each one re-checks the expanded position.
        a.notifyDataSetChanged();
    }

    public void setTeamMode(boolean teamMode) {
        this.teamMode = teamMode;
        // Rebinding recreates every inner adapter with the new mode, which also closes any open
        // inner rows.
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list, so it should be called before the data is bound or followed by a
     * refresh.
     */
    public void setNewMerchantLevel(int newMerchantLevel) {
        this.newMerchantLevel = newMerchantLevel;
    }

    /**
     * Like setNewMerchantLevel, this takes effect only when outer rows bind again.
     */
    public void setStockMerchantLevel(int stockMerchantLevel) {
        this.stockMerchantLevel = stockMerchantLevel;
    }
}
