/*
 * Binds real-time transaction rows grouped by month. Each row shows its month, a short time, the
 * amount in yuan and a card-type label, and the month title appears only when the month differs
 * from the previous row's. Both date helpers parse the pay time with a fixed pattern and reformat
 * it, returning an empty string if parsing fails. The caller sets lastPosition through
 * setLastPosition, and rows at or past it hide their lower lines.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import app.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.RealTimeTradeListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class RealTimeTradeListAdapter extends BaseQuickAdapter<RealTimeTradeListBean, BaseViewHolder> {

    /**
     * Position from which the lower title line and the content line are hidden. It stays 0 until
     * setLastPosition is called, so by default every row after the first hides them.
     */
    private int lastPosition;

    /**
     * Produces "MM-dd HH:mm": parse reads the leading year-to-minute text, format rewrites it, and
     * substring(5) drops the four-digit year and its dash.
     */
    private String formatShortDateTime(String timeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String shortFormatStr = "";
        try {
            shortFormatStr = sdf.format(sdf.parse(timeStr));
            shortFormatStr = shortFormatStr.substring(5);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return shortFormatStr;
    }

    private String formatYearMonth(String timeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String yearMonthStr = "";
        try {
            // Parse ignores any text after the month, so a full date-time collapses to its year
            // and month; this is the key used for grouping.
            yearMonthStr = sdf.format(sdf.parse(timeStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return yearMonthStr;
    }

    @Override
    protected void convert(BaseViewHolder holder, RealTimeTradeListBean item) {
        holder.setText(R.id.tv_item_real_time_trade_title, formatYearMonth(item.getPayDateTime()));
        holder.setText(R.id.tv_item_real_time_trade_time, formatShortDateTime(item.getPayDateTime()));
        holder.setText(R.id.tv_item_real_time_trade_money, CommonUtil.formatAmount(Double.valueOf(item.getAmount())) + "元");

        // Type 0 is labelled credit card and 1 debit card; 2 and any other value are labelled
        // other transaction.
        switch (item.getTradeType()) {
            case 0:
                holder.setText(R.id.tv_item_real_time_trade_type, "信用卡");
                break;
            case 1:
                holder.setText(R.id.tv_item_real_time_trade_type, "借记卡");
                break;
            case 2:
                holder.setText(R.id.tv_item_real_time_trade_type, "其他交易");
                break;
            default:
                holder.setText(R.id.tv_item_real_time_trade_type, "其他交易");
                break;
        }

        int currentPosition = holder.getLayoutPosition();
        View currentTitleView = holder.getView(R.id.ll_item_real_time_trade_title);
        View currentTitleLineUp = holder.getView(R.id.v_item_real_time_trade_title_line_up);
        View currentTitleLineDown = holder.getView(R.id.v_item_real_time_trade_title_line_down);
        View currentCustomLine = holder.getView(R.id.v_item_real_time_trade_content_line);

        // The first row always shows its month title, with the line above it hidden because
        // nothing precedes it.
        if (currentPosition == 0) {
            currentTitleView.setVisibility(View.VISIBLE);
            currentTitleLineUp.setVisibility(View.INVISIBLE);
        } else {
            RealTimeTradeListBean lastItem = getData().get(currentPosition - 1);
            // A match with the previous data entry's year-month hides the title, so consecutive
            // rows of one month share a single header.
            if (formatYearMonth(lastItem.getPayDateTime()).equals(formatYearMonth(item.getPayDateTime()))) {
                currentTitleView.setVisibility(View.GONE);
            } else {
                currentTitleView.setVisibility(View.VISIBLE);
                currentTitleLineUp.setVisibility(View.VISIBLE);
            }

            if (currentPosition >= lastPosition) {
                currentTitleLineDown.setVisibility(View.INVISIBLE);
                currentCustomLine.setVisibility(View.INVISIBLE);
            } else {
                currentTitleLineDown.setVisibility(View.VISIBLE);
                currentCustomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    public RealTimeTradeListAdapter(int layoutResId, @Nullable List<RealTimeTradeListBean> data) {
        super(layoutResId, data);
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

}
