/*
 * Binds each order line item of an order detail into a row showing the first product image, name,
 * title, unit price, quantity and line total. The image loader comes from the app component and is
 * fetched once, in onCreateViewHolder, the first time a holder is made. convert relies on it being
 * set, which holds because the list creates a holder before it binds one.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.OrderDetailBean;

import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

public class OrderDetailCartListAdapter extends BaseQuickAdapter<OrderDetailBean.OrderItemListBean, BaseViewHolder> {
    /**
     * Both fields stay null until the first onCreateViewHolder call fills them.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public OrderDetailCartListAdapter(int layoutResId, @Nullable List<OrderDetailBean.OrderItemListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the first entry of the comma-separated image list is loaded; for example, "a.jpg,b.jpg"
     * loads a.jpg.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.OrderItemListBean orderItemListBean) {

        // 加载商品图片
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(orderItemListBean.getGoodsImages().split(",")[0]) //网络图片url
                .imageView((ImageView) helper.getView(R.id.iv_good_image))
                .build());

        helper.setText(R.id.tv_good_name, orderItemListBean.getGoodsName());
        helper.setText(R.id.tv_good_title, orderItemListBean.getGoodsTitle());
        // Price and amount both go through MoneyFormat.formatMoney and get a "¥" prefix, while the
        // quantity gets an "x" prefix, so 2 shows as "x2".
        helper.setText(R.id.tv_good_price, "¥" + MoneyFormat.formatMoney(orderItemListBean.getPrice()));
        helper.setText(R.id.tv_good_sale_quantity, "x" + orderItemListBean.getQuantity());
        helper.setText(R.id.tv_good_total_money, "¥" + MoneyFormat.formatMoney(orderItemListBean.getAmount()));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null check makes the lookup run once per adapter, using the parent view's context.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
