/*
 * Binds cart items on the order confirmation list: the first product image, the name, the title,
 * the price in yuan and the quantity. The image loader is taken from the app component the first
 * time a view holder is created. Every convert call relies on that.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderCartGetInfoBean;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class CommitOrderCartListAdapter extends BaseQuickAdapter<CommitOrderCartGetInfoBean.CartListBean, BaseViewHolder> {


    /**
     * Both fields are filled lazily in onCreateViewHolder. View holders are created before convert
     * binds them, so convert always finds imageLoader set.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public CommitOrderCartListAdapter(int layoutResId, @Nullable List<CommitOrderCartGetInfoBean.CartListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommitOrderCartGetInfoBean.CartListBean item) {
        // goodsImages holds comma-separated URLs and only the first is loaded. A string with no
        // comma is used whole.
        imageLoader.loadImage(getContext(), ImageConfigImpl
                .builder()
                .url(item.getGoodsImages().split(",")[0])
                .imageView((ImageView) helper.getView(R.id.iv_good_image))
                .build());
        helper.setText(R.id.tv_good_name, item.getGoodsName());
        helper.setText(R.id.tv_good_title, item.getGoodsTitle());
        // The price string is parsed with Double.valueOf, which throws NumberFormatException on
        // non-numeric text, and is then formatted by CommonUtil.formatMoney.
        helper.setText(R.id.tv_good_price, "¥" + CommonUtil.formatMoney(Double.valueOf(item.getGoodsNowPrice())));
        helper.setText(R.id.tv_good_quantity, "X" + item.getQuantity());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The lookup happens once per adapter; later view holders reuse the cached loader.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
