/*
 * Binds exchange and circulation request records into one shared row layout. listType picks the
 * branch. 0 builds exchange text with the referkey in brackets, and any other value builds
 * circulation text with the masked mobile. Within a branch, the status chooses which of the six
 * panels is visible and sets a status label and color. Role decides the name prefix (applicant for
 * 2, partner otherwise) and which pending panel appears. Both fields are set once in the
 * constructor and read on every bind.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageBean;

import java.util.List;

public class ExchangeRecordPageAdapter extends BaseQuickAdapter<ExchangeRecordPageBean, BaseViewHolder> {
    /**
     * Compared only with 2. Role 2 gets the applicant name prefix and the wait panel for pending
     * records; any other role gets the partner prefix and the wait-mine panel.
     */
    private int role;
    /**
     * 0 selects the exchange branch; every other value falls into the circulation branch.
     */
    private int listType;

    public ExchangeRecordPageAdapter(int layoutResId, @Nullable List<ExchangeRecordPageBean> data, int role, int listType) {
        super(layoutResId, data);
        this.role = role;
        this.listType = listType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordPageBean item) {
        TextView tvItemExchangeRecordPageName = helper.getView(R.id.tv_item_exchange_record_page_name);
        TextView tvItemExchangeRecordPageDate = helper.getView(R.id.tv_item_exchange_record_page_date);
        TextView tvItemExchangeRecordPageCount = helper.getView(R.id.tv_item_exchange_record_page_count);
        TextView tvItemExchangeRecordPageRefuse = helper.getView(R.id.tv_item_exchange_record_page_refuse);
        TextView tvExchangeStatus = helper.getView(R.id.tv_exchange_status);
        RelativeLayout rlItemExchangeRecordPageWait = helper.getView(R.id.rl_item_exchange_record_page_wait);
        RelativeLayout rlItemExchangeRecordPageRefuse = helper.getView(R.id.rl_item_exchange_record_page_refuse);
        RelativeLayout rlItemExchangeRecordPageAccept = helper.getView(R.id.rl_item_exchange_record_page_accept);
        RelativeLayout rlItemExchangeRecordPageWaitMine = helper.getView(R.id.rl_item_exchange_record_page_wait_mine);
        RelativeLayout rlItemExchangeRecordPageCancel = helper.getView(R.id.rl_item_exchange_record_page_cancel);
        RelativeLayout rlItemExchangeRecordPageSend = helper.getView(R.id.rl_item_exchange_record_page_send);
        // Hidden up front because only circulation status 4 turns it on and no other case touches
        // it. Without this, a reused row would keep showing it.
        rlItemExchangeRecordPageSend.setVisibility(View.GONE);
        //0-兑换，其他情况-流通
        if (listType == 0) {
            //兑换
            tvItemExchangeRecordPageName.setText(((role == 2 ? "兑换申请人：" : "兑换伙伴：") + item.getRealname() + "(" + item.getReferkey() + ")")
            );
            // Keeps the text before the first space, so a "yyyy-MM-dd HH:mm:ss" time shows only
            // its date part. A value with no space is shown whole.
            tvItemExchangeRecordPageDate.setText("申请兑换时间：" + (item.getCreateTime().split(" "))[0]
            );
            // Reads as the product name, " X ", then the count with the unit 台, e.g. "name X 2台".
            tvItemExchangeRecordPageCount.setText("兑换机具：" + item.getMachineProductName() + " X " + item.getMachineNum() + "台"
            );
            // Each handled case sets all five of the wait, wait-mine, refuse, accept and cancel
            // panels, since a recycled row may carry any earlier combination. Status 4 has no case
            // in this branch, so an exchange record in that state changes no panel and no label.
            switch (item.getStatus()) {
                case 0:
                    // Pending records show different panels by role: role 2 sees the wait panel,
                    // every other role the wait-mine panel.
                    if (role == 2) {
                        rlItemExchangeRecordPageWait.setVisibility(View.VISIBLE);
                        rlItemExchangeRecordPageWaitMine.setVisibility(View.GONE);
                    } else {
                        rlItemExchangeRecordPageWait.setVisibility(View.GONE);
                        rlItemExchangeRecordPageWaitMine.setVisibility(View.VISIBLE);
                    }
                    rlItemExchangeRecordPageRefuse.setVisibility(View.GONE);
                    rlItemExchangeRecordPageAccept.setVisibility(View.GONE);
                    rlItemExchangeRecordPageCancel.setVisibility(View.GONE);
                    tvExchangeStatus.setText("待兑换");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FFF5A623"));
                    break;
                case 1:
                    rlItemExchangeRecordPageWait.setVisibility(View.GONE);
                    rlItemExchangeRecordPageWaitMine.setVisibility(View.GONE);
                    rlItemExchangeRecordPageRefuse.setVisibility(View.VISIBLE);
                    rlItemExchangeRecordPageAccept.setVisibility(View.GONE);
                    rlItemExchangeRecordPageCancel.setVisibility(View.GONE);
                    // Only rejected records fill the refusal text, which is the reason prefixed
                    // with its label.
                    tvItemExchangeRecordPageRefuse.setText("拒绝原因：" + item.getReason());
                    tvExchangeStatus.setText("已拒绝");
                    tvExchangeStatus.setTextColor(Color.parseColor("#C40C24"));
                    break;
                case 2:
                    rlItemExchangeRecordPageWait.setVisibility(View.GONE);
                    rlItemExchangeRecordPageWaitMine.setVisibility(View.GONE);
                    rlItemExchangeRecordPageRefuse.setVisibility(View.GONE);
                    rlItemExchangeRecordPageAccept.setVisibility(View.VISIBLE);
                    rlItemExchangeRecordPageCancel.setVisibility(View.GONE);
                    tvExchangeStatus.setText("已兑换");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FF1BD66D"));
                    break;
                case 3:
                    rlItemExchangeRecordPageWait.setVisibility(View.GONE);
                    rlItemExchangeRecordPageWaitMine.setVisibility(View.GONE);
                    rlItemExchangeRecordPageRefuse.setVisibility(View.GONE);
                    rlItemExchangeRecordPageAccept.setVisibility(View.GONE);
                    rlItemExchangeRecordPageCancel.setVisibility(View.VISIBLE);
                    tvExchangeStatus.setText("已取消");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FF999999"));
                    break;
                default:
                    break;
            }
        } else {
            //流通
            tvItemExchangeRecordPageName.setText(((role == 2 ? "流通申请人：" : "流通伙伴：") + item.getRealname() + "(" + item.getMobileBlur() + ")")
            );
            // The circulation branch uses the same row layout as the exchange branch, with
            // circulation wording and the masked mobile instead of the referkey inside the
            // brackets.
            tvItemExchangeRecordPageDate.setText("流通申请时间：" + (item.getCreateTime().split(" "))[0]
            );
            tvItemExchangeRecordPageCount.setText("流通机具：" + item.getMachineProductName() + " X " + item.getMachineNum() + "台"
            );
            // Case order has no effect. Compared with the exchange branch, status 2 reads
            // completed instead of exchanged and status 0 reads pending instead of awaiting
            // exchange. Status 4 is handled here.
            switch (item.getStatus()) {
                case 1:
                    rlItemExchangeRecordPageWait.setVisibility(View.GONE);
                    rlItemExchangeRecordPageWaitMine.setVisibility(View.GONE);
                    rlItemExchangeRecordPageRefuse.setVisibility(View.VISIBLE);
                    rlItemExchangeRecordPageAccept.setVisibility(View.GONE);
                    rlItemExchangeRecordPageCancel.setVisibility(View.GONE);
                    tvItemExchangeRecordPageRefuse.setText("拒绝原因：" + item.getReason());
                    tvExchangeStatus.setText("已拒绝");
                    tvExchangeStatus.setTextColor(Color.parseColor("#C40C24"));
                    break;
                case 2:
                    rlItemExchangeRecordPageWait.setVisibility(View.GONE);
                    rlItemExchangeRecordPageWaitMine.setVisibility(View.GONE);
                    rlItemExchangeRecordPageRefuse.setVisibility(View.GONE);
                    rlItemExchangeRecordPageAccept.setVisibility(View.VISIBLE);
                    rlItemExchangeRecordPageCancel.setVisibility(View.GONE);
                    tvExchangeStatus.setText("已完成");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FF1BD66D"));
                    break;
                case 3:
                    rlItemExchangeRecordPageWait.setVisibility(View.GONE);
                    rlItemExchangeRecordPageWaitMine.setVisibility(View.GONE);
                    rlItemExchangeRecordPageRefuse.setVisibility(View.GONE);
                    rlItemExchangeRecordPageAccept.setVisibility(View.GONE);
                    rlItemExchangeRecordPageCancel.setVisibility(View.VISIBLE);
                    tvExchangeStatus.setText("已取消");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FF999999"));
                    break;
                case 4:
                    rlItemExchangeRecordPageWait.setVisibility(View.GONE);
                    rlItemExchangeRecordPageWaitMine.setVisibility(View.GONE);
                    rlItemExchangeRecordPageRefuse.setVisibility(View.GONE);
                    rlItemExchangeRecordPageAccept.setVisibility(View.GONE);
                    rlItemExchangeRecordPageCancel.setVisibility(View.GONE);
                    // For shipped records the send panel is the only one left visible. Its label
                    // takes the theme color from resources rather than from a parsed hex string.
                    rlItemExchangeRecordPageSend.setVisibility(View.VISIBLE);
                    tvExchangeStatus.setText("已发货");
                    tvExchangeStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
                    break;
                case 0:
                    // Same role rule as the exchange branch: role 2 gets the wait panel, every
                    // other role gets the wait-mine panel.
                    if (role == 2) {
                        rlItemExchangeRecordPageWait.setVisibility(View.VISIBLE);
                        rlItemExchangeRecordPageWaitMine.setVisibility(View.GONE);
                    } else {
                        rlItemExchangeRecordPageWait.setVisibility(View.GONE);
                        rlItemExchangeRecordPageWaitMine.setVisibility(View.VISIBLE);
                    }
                    rlItemExchangeRecordPageRefuse.setVisibility(View.GONE);
                    rlItemExchangeRecordPageAccept.setVisibility(View.GONE);
                    rlItemExchangeRecordPageCancel.setVisibility(View.GONE);
                    tvExchangeStatus.setText("待处理");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FFF5A623"));
                    break;
                default:
                    break;
            }
        }


    }
}
