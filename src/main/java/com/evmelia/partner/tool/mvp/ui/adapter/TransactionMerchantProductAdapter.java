/*
 * Binds the per-product rows of the nested list inside an expanded merchant row, each showing the
 * product name and its activated merchant count. The owning row passes its scope through setScope
 * before the list is attached.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import app.util.JsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.TransactionMerchantProductBean;

import java.util.List;

import com.jess.arms.utils.LogUtils;

public class TransactionMerchantProductAdapter extends BaseQuickAdapter<TransactionMerchantProductBean, BaseViewHolder> {
    /**
     * 1 selects the team count; any other value, including the default 0, selects the user's own
     * count.
     */
    private int scope;

    public TransactionMerchantProductAdapter(int layoutResId, @Nullable List<TransactionMerchantProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionMerchantProductBean item) {
        LogUtils.debugInfo("productItem是否为空---->" + (item == null ? "" : JsonUtils.toJson(item)));
        // A null item skips binding and leaves the row's views as they were.
        if(item == null){
            return;
        }
        helper.setText(R.id.tv_transaction_merchant_product_name, item.getProductName() + "激活商户数") ;
        helper.setText(R.id.tv_transaction_merchant_num, (scope == 1 ? item.getTeamNeoMerchantNum() : item.getNeoMerchantNum()) + "户");

        View verticalLine = helper.getView(R.id.view_transaction_merchant_bottom_vertical_line);

        // The connecting line under a row is hidden only for the last item, so a list with one
        // item shows no line.
        if (getData().indexOf(item) == getData().size() - 1 ) {
            verticalLine.setVisibility(View.GONE);
        }else {
            verticalLine.setVisibility(View.VISIBLE);
        }
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

}
