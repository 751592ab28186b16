/*
 * Binds one points-record row from its bean: title, a signed point amount colored by its sign,
 * remark, a labeled creation time, and a detail icon that only certain record types show. The
 * adapter keeps no state of its own.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.IntegralRecordListBean;

import java.util.List;

public class IntegralRecordListAdapter extends BaseQuickAdapter<IntegralRecordListBean, BaseViewHolder> {
    public IntegralRecordListAdapter(int layoutResId, @Nullable List<IntegralRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralRecordListBean item) {
        helper.setText(R.id.tv_log_type, item.getTitle());
        // Only strictly positive amounts get the '+' prefix and the first color. Zero and negative
        // amounts take the second color and show the formatted value as it comes, so 5 gets a '+'
        // in front and 0 does not.
        if (item.getPoint() > 0) {
            TextView tvLogPoint = helper.getView(R.id.tv_log_point);
            tvLogPoint.setTextColor(Color.parseColor("#42AC9F"));
            helper.setText(R.id.tv_log_point, "+" + CommonUtil.formatAmountTrimmed(item.getPoint()));
        } else {
            TextView tvLogPoint = helper.getView(R.id.tv_log_point);
            tvLogPoint.setTextColor(Color.parseColor("#C40C24"));
            helper.setText(R.id.tv_log_point, CommonUtil.formatAmountTrimmed(item.getPoint()));
        }

        helper.setText(R.id.tv_log_content, item.getRemark());

        helper.setText(R.id.tv_log_time, "时间：" + item.getCreateTime());
        ImageView iv_log_detail_title = helper.getView(R.id.iv_log_detail_title);
        // Types 0 through 4 show the detail icon and any other type hides it. Both states are set
        // so that a recycled row never keeps a stale visibility.
        if (item.getType() == 0
                || item.getType() == 1
                || item.getType() == 2
                || item.getType() == 3
                || item.getType() == 4) {
            iv_log_detail_title.setVisibility(View.VISIBLE);
        } else {
            iv_log_detail_title.setVisibility(View.GONE);
        }
    }
}
