/*
 * Binds an order summary row: the order time, a preview of the first purchased product, a quantity
 * or product-count label, and a status label whose text and colour depend on the order status.
 * Status 0 has two layouts. An order with pay model 3 that is still at audit status 0 shows a red
 * review label and hides the confirm button. Any other status-0 order hides the label and shows
 * the goods container and the confirm button instead. The image loader is looked up lazily in
 * onCreateViewHolder and then used by convert.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.OrderListBean;

import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * Filled on the first onCreateViewHolder call; convert depends on that call having happened.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The preview image is the first comma-separated URL of the first order item, or an empty URL
     * when that item has no image text.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListBean orderListBean) {
        // 设置下单时间
        helper.setText(R.id.tv_order_time, orderListBean.getCreateTime());
        // 设置购买列表和订单状态
        LinearLayout ll_goods_container = (LinearLayout) helper.findView(R.id.ll_order_buy_container);
        TextView tv_order_status = (TextView) helper.getView(R.id.tv_order_status);
        // 订单状态（0：下单待支付、1：支付待发货、2：已发货、3：已完成、4：已取消）
        // 加载商品图片
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(orderListBean.getOrdersItemList().get(0).getGoodsImages()) ? "" : orderListBean.getOrdersItemList().get(0).getGoodsImages().split(",")[0]) //网络图片url
                .imageView((ImageView) helper.getView(R.id.iv_good_image))
                .build());
        // 设置商品信息
        helper.setText(R.id.tv_good_title, orderListBean.getOrdersItemList().get(0).getGoodsName());
        // One item shows its quantity, so 3 gives "x3". Several items show how many lines the
        // order has, so 3 items give " 等3种商品".
        if (orderListBean.getOrdersItemList().size() == 1) {
            helper.setText(R.id.tv_quantity, "x" + orderListBean.getOrdersItemList().get(0).getQuantity());
        } else if (orderListBean.getOrdersItemList().size() > 1) {
            helper.setText(R.id.tv_quantity, " 等" + orderListBean.getOrdersItemList().size() + "种商品");
        }
        // These resets run on every bind, so a recycled row last used for a status-0 unpaid order
        // does not keep the goods container visible or the status label hidden. Case 0's else
        // branch is the only place that reverses them.
        tv_order_status.setVisibility(View.VISIBLE);
        ll_goods_container.setVisibility(View.GONE);
        switch (orderListBean.getStatus()) {
            case 0:
                // Pay model 3 with audit status 0 is the one status-0 combination treated as
                // awaiting review; every other status-0 order takes the else branch.
                if (orderListBean.getPayModelId() == 3 && orderListBean.getAuditStatus() == 0) {
                    // 待审核
                    helper.setText(R.id.tv_order_status, "审核中");
                    helper.getView(R.id.btn_confirm_receive).setVisibility(View.GONE);
                    tv_order_status.setTextColor(Color.parseColor("#C40C24"));
                } else {
                    ll_goods_container.setVisibility(View.VISIBLE);
                    tv_order_status.setVisibility(View.GONE);
                    helper.getView(R.id.btn_confirm_receive).setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                helper.setText(R.id.tv_order_status, "待发货");
                tv_order_status.setTextColor(Color.parseColor("#EE922A"));
                break;
            case 2:
                helper.setText(R.id.tv_order_status, "已发货");
                tv_order_status.setTextColor(Color.parseColor("#EE922A"));
                break;
            case 3:
                helper.setText(R.id.tv_order_status, "已完成");
                tv_order_status.setTextColor(Color.parseColor("#42AC9F"));
                break;
            case 4:
                helper.setText(R.id.tv_order_status, "已取消");
                tv_order_status.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs once per adapter, taking the context from the adapter itself rather than from the
        // parent view.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
