/*
 * Binds shop coupon rows whose look depends on couponStatus, one value shared by every row and
 * read on each bind. Status 0 offers a details toggle or a "去使用" action, 1 marks the coupon used,
 * 2 greys out an expired coupon, and 3 lets each coupon's useFlag decide. Every row shows the
 * discount, the spending threshold, the scope and the validity range. Coupons limited to some
 * goods can show their products in a nested list built with MyShopCouponProductListAdapter when
 * the coupon's expand flag is set. In status 0, tapping a nested product opens GoodDetailActivity.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.CommonUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponProductBean;
import com.evmelia.partner.tool.mvp.ui.activity.GoodDetailActivity;

import java.util.List;

import com.jess.arms.utils.LogUtils;

public class MyShopCouponListAdapter extends BaseQuickAdapter<ShopCouponBean, BaseViewHolder> {

    /**
     * Read on every bind, so it must be set before the list is bound, or the adapter notified
     * afterwards, for rows to follow a new value.
     */
    private int couponStatus;

    public MyShopCouponListAdapter(int layoutResId, @Nullable List<ShopCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCouponBean item) {
        TextView tvValue = helper.getView(R.id.tv_shop_coupon_value);
        TextView tvConditon = helper.getView(R.id.tv_shop_coupon_condition);
        TextView tvType = helper.getView(R.id.tv_shop_coupon_type);
        TextView timeTv = helper.getView(R.id.tv_shop_coupon_time);

        TextView tvArrowStatus = helper.getView(R.id.tv_shop_coupon_arrow_status);
        ImageView ivArrow = helper.getView(R.id.iv_shop_coupon_arrow);
        RecyclerView recyclerView = helper.getView(R.id.rv_shop_coupon_product_list);
        TextView tvUseReason = helper.getView(R.id.tv_coupon_use_reason);

        //设置优惠券列表的值
        SpanUtils su = new SpanUtils();
        // The amount is in 26sp type followed by "元" at 14sp; the second argument of setFontSize
        // marks the size as sp.
        su.append(CommonUtil.formatAmountTrimmed(item.getDiscountPrice())).setFontSize(26, true).append("元").setFontSize(14, true);
        tvValue.setText(su.create());
        // allGoodsFlag 0 means the coupon is limited to some goods; any other value is shown as
        // valid for all goods.
        tvType.setText(item.getAllGoodsFlag() == 0 ? "部分商品可用" : "全部商品可用");
        tvConditon.setText("满" + CommonUtil.formatAmountTrimmed(item.getConditionPrice()) + "元可用");
        // Example: a start of S and an end of E give "S至E".
        timeTv.setText(item.getStartDate() + "至" + item.getEndDate());

        //设置当前的箭头状态并且 指示对应的点击操作
        if (couponStatus == 0) {
            // In status 0, limited coupons get a details toggle, while all-goods coupons get the
            // "去使用" action with the list hidden.
            if (item.getAllGoodsFlag() == 0) {
                tvArrowStatus.setText("详情");
                ivArrow.setImageResource(R.mipmap.btn_into_down_yellow);
                // The nested list appears only when the coupon is expanded and has at least one
                // product. Otherwise it stays hidden under the down arrow, so an expanded coupon
                // with no products still looks collapsed.
                if (!item.isExpand() || item.getProductBeans().size() == 0) {
                    //未展开或商品数据是空的
                    recyclerView.setVisibility(View.GONE);
                    tvArrowStatus.setText("详情");
                    ivArrow.setImageResource(R.mipmap.btn_into_down_yellow);
                } else {
                    // A new nested adapter is built on each bind from the coupon's own product
                    // list, so a click position indexes straight into item.getProductBeans(). Its
                    // couponStatus stays at the default 0, leaving product rows in their normal
                    // look.
                    MyShopCouponProductListAdapter adapter = new MyShopCouponProductListAdapter(R.layout.item_shop_coupon_product_list, item.getProductBeans());
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(adapter);
                    tvArrowStatus.setText("收起");
                    ivArrow.setImageResource(R.mipmap.btn_into_up_yellow);
                    recyclerView.setVisibility(View.VISIBLE);

                    // Only status 0 wires product clicks; the status 2 branch attaches no
                    // listener.
                    adapter.setOnItemClickListener((adapter1, view, position) -> onProductClick(item, adapter1, view, position));
                }
            } else {
                //去使用
                tvArrowStatus.setText("去使用");
                ivArrow.setImageResource(R.mipmap.btn_into_yellow);
                recyclerView.setVisibility(View.GONE);
            }

        } else if (couponStatus == 1) {
            //已使用
            tvArrowStatus.setText("查看订单");
            // Status 1 changes only the action text, the icon and the text colors.
            ivArrow.setImageResource(R.mipmap.btn_into_yellow);
            tvValue.setTextColor(Color.parseColor("#C40C24"));
            tvConditon.setTextColor(Color.parseColor("#FF666666"));
            timeTv.setTextColor(Color.parseColor("#FF666666"));
            tvType.setTextColor(Color.parseColor("#FF333333"));

        } else if (couponStatus == 2) {
            // Expired coupons grey all four text views before the scope decides what can be
            // expanded.
            tvValue.setTextColor(Color.parseColor("#FF999999"));
            tvConditon.setTextColor(Color.parseColor("#FF999999"));
            timeTv.setTextColor(Color.parseColor("#FF999999"));
            tvType.setTextColor(Color.parseColor("#FF999999"));
            //已经过期  部分商品可用时还是可以显示下拉，反之不能显示
            if (item.getAllGoodsFlag() == 0) {
                //部分商品可用，可展开查看商品
                tvArrowStatus.setVisibility(View.VISIBLE);
                ivArrow.setVisibility(View.VISIBLE);
                tvArrowStatus.setText("详情");
                ivArrow.setImageResource(R.mipmap.btn_into_down_yellow);

                if (!item.isExpand() || item.getProductBeans().size() == 0) {
                    //未展开或商品数据是空的
                    recyclerView.setVisibility(View.GONE);
                    tvArrowStatus.setText("详情");
                    ivArrow.setImageResource(R.mipmap.btn_into_down_yellow);
                } else {
                    MyShopCouponProductListAdapter adapter = new MyShopCouponProductListAdapter(R.layout.item_shop_coupon_product_list, item.getProductBeans());
                    // Passing status 2 on makes each product row grey and hides its use label.
                    adapter.setCouponStatus(couponStatus);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(adapter);
                    tvArrowStatus.setText("收起");
                    ivArrow.setImageResource(R.mipmap.btn_into_up_yellow);
                    recyclerView.setVisibility(View.VISIBLE);

                }
            } else {
                //全部商品可用的，不能展开
                tvArrowStatus.setVisibility(View.GONE);
                // All-goods coupons have no product list to expand, so the action text, the arrow
                // and the list are all hidden.
                ivArrow.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }


        } else if (couponStatus == 3) {
            //useFlag ==1 的时候 可以继续使用
            if (item.getUseFlag() == 1) {
                //还是可以使用的
                tvUseReason.setText("");
                // useFlag 1 means the coupon is still usable, and any other value takes the
                // unusable branch. Because useFlag differs from coupon to coupon, both branches
                // set visibility, reason text and colors, so a recycled row never keeps another
                // coupon's state.
                tvArrowStatus.setVisibility(View.VISIBLE);
                ivArrow.setVisibility(View.VISIBLE);

                tvArrowStatus.setText("去使用");
                ivArrow.setImageResource(R.mipmap.btn_into_yellow);
                tvValue.setTextColor(Color.parseColor("#C40C24"));
                tvConditon.setTextColor(Color.parseColor("#FF666666"));
                timeTv.setTextColor(Color.parseColor("#FF666666"));
                tvType.setTextColor(Color.parseColor("#FF333333"));

            } else {
                //不能使用啦
                tvArrowStatus.setVisibility(View.GONE);
                ivArrow.setVisibility(View.GONE);
                // Example: a reason of R gives "原因:R".
                tvUseReason.setText("原因:" + item.getReason());


                tvValue.setTextColor(Color.parseColor("#FF999999"));
                tvConditon.setTextColor(Color.parseColor("#FF999999"));
                timeTv.setTextColor(Color.parseColor("#FF999999"));
                tvType.setTextColor(Color.parseColor("#FF999999"));
            }

        }

    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    /**
     * Finds the tapped product by position in the coupon's product list, the same list the nested
     * adapter was built from. It passes that product's id under the key "id" and opens
     * GoodDetailActivity through ActivityNavigator.
     */
    private static void onProductClick(ShopCouponBean item, BaseQuickAdapter adapter, View view, int position) {
        LogUtils.debugInfo("点击获取的商品"+position);
        int pId = item.getProductBeans().get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", pId);
        ActivityNavigator.startActivity(GoodDetailActivity.class, bundle);
    }

}
