/*
 * Binds wallet income and expense entries, showing the title, memo, time and a signed, coloured
 * amount. The entry type decides whether a right arrow marks the entry as one that can be opened.
 * Each bind reads only its own bean, so no row depends on another.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.IncomeListBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletIncomeListAdapter extends BaseQuickAdapter<IncomeListBean, BaseViewHolder> {
    public WalletIncomeListAdapter(int layoutResId, @Nullable List<IncomeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean item) {
        TextView type = helper.getView(R.id.tv_income_list_type);
        TextView des = helper.getView(R.id.tv_income_list_des);
        TextView time = helper.getView(R.id.tv_income_list_time);
        TextView money = helper.getView(R.id.tv_income_list_money);
        ImageView arrow = helper.getView(R.id.iv_right_arrow);

        type.setText(item.getTitle());
        des.setText(item.getMemo());
        time.setText(item.getCreateTime());
        // Zero counts as income, so an amount of 0 gets the plus sign and the income colour.
        // Negative amounts get no added sign.
        if (item.getAmount() >= 0 ) {
            money.setText("+" + MoneyFormat.formatAmount(item.getAmount()));
            money.setTextColor(Color.parseColor("#42AC9F"));
        } else {
            money.setText(MoneyFormat.formatAmount(item.getAmount()));
            money.setTextColor(Color.parseColor("#C40C24"));
        }

        // The listed types always show the arrow, types 0 and 7 depend on their extra info, and
        // any other type removes the arrow without keeping its space.
        switch (item.getType()) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
                arrow.setVisibility(View.VISIBLE);
                break;
            case 0:
            case 7:
                // Only entries linked to a product can be opened
                try {
                    // The extra info is converted to text and parsed as a JSON object before its
                    // keys are checked.
                    JSONObject jsonObject = new JSONObject(item.getExpandInfo().toString());
                    if (jsonObject.has("productId")) {
                        arrow.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the arrow's space in the layout, unlike GONE in the
                        // default case.
                        arrow.setVisibility(View.INVISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
               arrow.setVisibility(View.GONE);

        }
    }

}
