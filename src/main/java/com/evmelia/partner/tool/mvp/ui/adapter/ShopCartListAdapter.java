/*
 * Binds a sectioned shopping cart. Header rows carry a title and a select-all icon; normal rows
 * show the goods image, name, price, title, quantity and a select icon. Selection is an int flag
 * on each entry, where 1 means selected, and updateItem flips it for a group sharing a bossId and
 * then redraws. The image loader is fetched from the app component the first time a view holder is
 * created, before any convert runs.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtil;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.ShopCartListBean;

import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

/**
 * @description 购物车适配器
 */
public class ShopCartListAdapter extends BaseSectionQuickAdapter<ShopCartListBean, BaseViewHolder> {

    private AppComponent appComponent;

    private ImageLoader imageLoader;//用于加载图片的管理类

    public ShopCartListAdapter(int layoutResId, int sectionHeadResId, @Nullable List<ShopCartListBean> data) {
        // The superclass takes the header layout here, and setNormalLayout supplies the layout for
        // goods rows.
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
        // Registers the header container for child clicks, so taps on it reach the adapter's child
        // click listener.
        addChildClickViewIds(R.id.fl_cart_list_header_container);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopCartListBean item) {

        ImageView selectStatus = holder.getView(R.id.iv_good_select_status);
        ImageView minusIcon = holder.getView(R.id.iv_minus);

        ImageView imageView = holder.getView(R.id.iv_good_image);
        // Only the first of the comma-separated image URLs is loaded: "a,b" loads "a".
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(item.getGoodsImages().split(",")[0])
                .imageView(imageView)
                .build());

        holder.setText(R.id.tv_good_name, item.getGoodsName());
        holder.setText(R.id.et_quantity, item.getQuantity() + "");
        holder.setText(R.id.tv_good_price, "¥" + CommonUtil.formatMoney(Double.valueOf(item.getGoodsNowPrice())));
        holder.setText(R.id.tv_good_title, item.getGoodsTitle());

        // The minus button looks active only above the minimum: with a minimum of 1, quantity 2 is
        // active and quantity 1 is greyed.
        if (item.getQuantity() > item.getGoodsMin()) {
            minusIcon.setImageResource(R.mipmap.btn_internet_shopping_minus);
        } else {
            minusIcon.setImageResource(R.mipmap.btn_internet_shopping_minus_nor);
        }

        holder.getView(R.id.fl_cart_option_container).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_store_count_no_tip).setVisibility(View.GONE);

        if (item.getIsSelection() == 1) {
            selectStatus.setImageResource(R.mipmap.btn_pay_select);
        } else {
            selectStatus.setImageResource(R.mipmap.btn_round_select_nor);
        }
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder holder, ShopCartListBean item) {

        holder.setText(R.id.tv_cart_list_head_title, item.getTitle());

        ImageView selectStatus = (ImageView) holder.findView(R.id.iv_cart_list_head_status);

        if (item.getIsSelection() == 1) {
            selectStatus.setImageResource(R.mipmap.btn_pay_select);
        } else {
            selectStatus.setImageResource(R.mipmap.btn_round_select_nor);
        }

    }

    public void updateItem(ShopCartListBean item) {
        // Status is read before the loop, so flipping the passed item inside the loop does not
        // change which entries match. Clicking a selected entry (1) sets every selected entry with
        // the same bossId, headers included, to 0.
        int status = item.getIsSelection();
        for (ShopCartListBean data :
                getData()) {
            if (data.getBossId() == item.getBossId() && data.getIsSelection() == status) {
                data.setIsSelection(status == 0 ? 1 : 0);
            }
        }
        notifyDataSetChanged();
    }

    //首次创建时获取图片加载器,使列表能够加载网络图片
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set only once; convert depends on imageLoader, which is non-null only after this first
        // call.
        if (appComponent == null) {
            this.appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            this.imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

}
