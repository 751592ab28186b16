/*
 * Binds one row per day or month of newly activated merchants, with a comparison against the
 * previous period and an optional nested list of per-product counts. The scope and dateUnit flags
 * choose own or team counts and the day or month label, and setDisplayMode changes them and
 * rebinds every row. Each row's expand state and product list come from its bean. Whenever a row
 * is bound expanded, a fresh TransactionMerchantProductAdapter is built for its nested list and
 * given the row's scope.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.TransactionMerchantBean;

import java.util.List;

public class TransactionMerchantPageAdapter extends BaseQuickAdapter<TransactionMerchantBean, BaseViewHolder> {
    /**
     * 0 shows the user's own count; any other value shows the team count, and the value is passed
     * on to the nested product adapter.
     */
    private int scope;
    /**
     * 0 uses the day label and compares with the previous day; any other value uses the month
     * label and compares with the previous month.
     */
    private int dateUnit;

    public TransactionMerchantPageAdapter(int layoutResId, @Nullable List<TransactionMerchantBean> data, int scope, int dateUnit) {
        super(layoutResId, data);
        this.scope = scope;
        this.dateUnit = dateUnit;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionMerchantBean item) {

        helper.setText(R.id.tv_transaction_merchant_time, dateUnit == 0 ? item.getDay() : item.getMonth()) ;
        // The unit suffix is appended after the count in a smaller 12sp font.
        helper.setText(R.id.tv_transaction_merchant_num,
                new SpanUtils()
                        .append(scope == 0 ? item.getNeoMerchantNum() + "" : item.getTeamNeoMerchantNum() + "")
                        .append("户").setFontSize(12, true)
                        .create()
        );
        RecyclerView productList = helper.getView(R.id.rv_transaction_merchant_product_list);
        LinearLayout productListWrap = helper.getView(R.id.ll_transaction_merchant_product_list);
        TextView tip = helper.getView(R.id.tv_transaction_merchant_item_good_tip);
        ImageView status = helper.getView(R.id.iv_transaction_merchant_status);
        FrameLayout statusWrap = helper.getView(R.id.fl_product_close_container);
        TextView contrastText = helper.getView(R.id.tv_transaction_merchant_scale_num);
        ImageView contrastImg = helper.getView(R.id.iv_transaction_merchant_scale);

        // The comparison always uses the team change value, whatever the scope, and its sign
        // chooses the rising, falling or flat text, icon, colour and encouragement tip.
        if (item.getAddTeamNeoMerchantNum() > 0) {
            contrastText.setText("同比" + (dateUnit == 0 ? "昨日" : "上月") + "(实时)增长" + item.getAddTeamNeoMerchantNum() + "户");
            contrastImg.setImageResource(R.mipmap.icon_rose);
            contrastText.setTextColor(Color.parseColor("#FF1C1C"));
            tip.setText("你很棒！继续保持！");
        } else if (item.getAddTeamNeoMerchantNum() < 0) {
            // A negative change is shown as a decrease of its absolute value, so -3 reads as a
            // decrease of 3.
            contrastText.setText("同比" + (dateUnit == 0 ? "昨日" : "上月") + "(实时)减少" + Math.abs(item.getAddTeamNeoMerchantNum()) + "户");
            contrastImg.setImageResource(R.mipmap.icon_fall);
            contrastText.setTextColor(Color.parseColor("#00D239"));
            tip.setText("还需要努力！加油啦！");
        } else {
            contrastText.setText("同比" + (dateUnit == 0 ? "昨日" : "上月") + "(实时)激活商户数持平");
            contrastImg.setImageResource(R.mipmap.icon_flat);
            contrastText.setTextColor(Color.parseColor("#00D239"));
            tip.setText("还需要努力！加油啦！");
        }

        // The nested list shows only when the bean has products and is marked expanded; otherwise
        // its wrapper is hidden. The status icon and its container swap visibility along with it.
        if (item.getProductBeans().size() != 0 && item.isExpand()) {
            productListWrap.setVisibility(View.VISIBLE);
            // A new adapter is built on each expanded bind, so the nested list reflects the bean's
            // current products and the current scope.
            TransactionMerchantProductAdapter adapter = new TransactionMerchantProductAdapter(
                    R.layout.item_transaction_merchant_product_list, item.getProductBeans());
            adapter.setScope(scope);
            productList.setLayoutManager(new LinearLayoutManager(getContext()) {
                // Ignore inconsistency crashes when the nested list's data changes during layout
                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });
            productList.setAdapter(adapter);
            status.setVisibility(View.GONE);
            statusWrap.setVisibility(View.VISIBLE);
        } else {
            productListWrap.setVisibility(View.GONE);
            status.setVisibility(View.VISIBLE);
            statusWrap.setVisibility(View.GONE);
        }
        // Only the row found at index 0 of the data shows the encouragement tip; every other row
        // hides it.
        if (getData().indexOf(item) == 0) {
            tip.setVisibility(View.VISIBLE);
        } else {
            tip.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the constructor, this rebinds every row at once, so all rows switch mode together.
     */
    public void setDisplayMode(int scope, int dateUnit) {
        this.scope = scope;
        this.dateUnit = dateUnit;
        notifyDataSetChanged();
    }

}
