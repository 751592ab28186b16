/*
 * Binds the income list, where each row shows a dated total and can open a nested list of income
 * detail items beneath it. Only the row whose layout position equals expandedPosition shows its
 * nested list and an up-pointing triangle; every other row hides it. Each row's nested adapter is
 * built over the same detailItems list, so the details loaded by replaceDetailItems appear under
 * whichever row is expanded.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.IncomeDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.IncomeDetailItemBean;

import java.util.ArrayList;
import java.util.List;

public class TransactionIncomePageAdapter extends BaseQuickAdapter<IncomeDetailBean, BaseViewHolder> {

    /**
     * Shared backing list for every nested detail adapter; it is cleared and refilled in place
     * rather than replaced, so adapters built earlier still see the new items.
     */
    private List<IncomeDetailItemBean> detailItems = new ArrayList<>();
    /**
     * Refers to the nested adapter created by the most recent bind.
     */
    private TransactionIncomePageDetailAdapter detailAdapter;
    /**
     * -1 means no row is expanded.
     */
    private int expandedPosition = -1;

    public TransactionIncomePageAdapter(int layoutResId, @Nullable List<IncomeDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailBean item) {
        helper.setText(R.id.tv_data_home_income_time, item.getDate()) ;
        helper.setText(R.id.tv_data_home_income_money, MoneyFormat.formatAmount(item.getAmount()));

        ImageView triangle = helper.getView(R.id.v_data_home_income_triangle) ;
        RecyclerView detailList = helper.getView(R.id.rv_data_home_income_data_detail_list) ;
        detailList.setLayoutManager(new LinearLayoutManager(detailList.getContext()));
        detailAdapter = new TransactionIncomePageDetailAdapter(R.layout.item_data_home_income_data_detail_list, detailItems);
        // The nested list shows this view while detailItems is empty.
        View emptyView = LayoutInflater.from(triangle.getContext()).inflate(R.layout.view_income_detail_list_item_empty, null);
        detailAdapter.setEmptyView(emptyView);
        detailList.setAdapter(detailAdapter);

        if (helper.getLayoutPosition() == expandedPosition) {
            detailList.setVisibility(View.VISIBLE);
            triangle.setImageResource(R.mipmap.btn_black_triangle_up);
        } else {
            detailList.setVisibility(View.GONE);
            triangle.setImageResource(R.mipmap.btn_black_triangle);
        }

    }

    public void replaceDetailItems(List<IncomeDetailItemBean> items) {
        detailItems.clear();
        detailItems.addAll(items);
        // Refreshing the outer list rebinds the rows, so the expanded row shows the new details.
        notifyDataSetChanged();
        detailAdapter.notifyDataSetChanged();
    }

    public int getExpandedPosition() {
        return expandedPosition;
    }

    /**
     * Only stores the value, so callers must refresh the list before the change shows.
     */
    public void setExpandedPosition(int expandedPosition) {
        this.expandedPosition = expandedPosition;
    }
}
