/*
 * Binds rows of partner performance data to a striped table layout. It keeps its own reference to
 * the list handed to the constructor and only shades rows while that list is non-null and
 * non-empty. Each row's shade comes from the item's index in the adapter's data.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.PerformancePartnerDataBean;

import java.util.List;

/**
 * 业绩详细数据表
 */
public class PerformancePartnerDataAdapter extends BaseQuickAdapter<PerformancePartnerDataBean, BaseViewHolder> {

    private List<PerformancePartnerDataBean> dataList;
    public PerformancePartnerDataAdapter(int layoutResId, @Nullable List<PerformancePartnerDataBean> data) {
        super(layoutResId, data);
        dataList= data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformancePartnerDataBean item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvPartner = helper.getView(R.id.tv_partner);
        TextView tvNewBusinessCount = helper.getView(R.id.tv_new_business_count);
        TextView tvRecommendMoney = helper.getView(R.id.tv_recommend_money);
        TextView tvToMoney = helper.getView(R.id.tv_to_money);
        TextView tvQrMoney = helper.getView(R.id.tv_qr_money);
        TextView tvPayMoney = helper.getView(R.id.tv_pay_money);

        ConstraintLayout clData = helper.getView(R.id.cl_data);
        // When the constructor list is null or empty, the row keeps whatever background the layout
        // or a previous bind gave it.
        if (dataList != null && dataList.size() != 0) {
            // Even indexes (0, 2, 4…) take the item_even_number_list_bg colour and odd ones the
            // item_odd_number_list_bg colour.
            boolean isOdd = getData().indexOf(item) % 2 == 0;
            clData.setBackgroundColor(isOdd ? getContext().getResources().getColor(R.color.item_even_number_list_bg) : getContext().getResources().getColor(R.color.item_odd_number_list_bg));
        }
    }
}
