/*
 * Lists the product names of one shop coupon. When couponStatus is 2, each row's name turns grey
 * and its use label is hidden.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponProductBean;

import java.util.List;

public class MyShopCouponProductListAdapter extends BaseQuickAdapter<ShopCouponProductBean, BaseViewHolder> {

    /**
     * Defaults to 0, which leaves rows as inflated. convert reads it on each bind, so set it
     * before the adapter is attached, as MyShopCouponListAdapter does for status 2.
     */
    private int couponStatus;

    public MyShopCouponProductListAdapter(int layoutResId, @Nullable List<ShopCouponProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCouponProductBean item) {
        helper.setText(R.id.tv_shop_coupon_product_content, item.getName());
        TextView useTv = helper.getView(R.id.tv_shop_coupon_product_use);
        TextView contentTv = helper.getView(R.id.tv_shop_coupon_product_content);

        if (couponStatus == 2) {
            useTv.setVisibility(View.GONE);
            contentTv.setTextColor(Color.parseColor("#FF999999"));
        }
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }
}
