/*
 * Feeds a ViewPager with share cards. Each page inflates a card layout, loads one background URL
 * into two image views with Glide, and puts the QR bitmap into two QR image views when one is
 * present. getCount reports a fixed large page count once there are at least two URLs, and
 * instantiateItem maps each page back onto the list with a modulo, so paging forward cycles
 * through the images in order. setPrimaryItem stores views from the current page in rootView and
 * cardView.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.evmelia.partner.tool.R;

import java.util.List;

/**
 * 按顺序循环显示轮播图
 */
public class InvitePagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageUrls;

    /**
     * Optional; when it is null, pages are built with their QR views left empty.
     */
    private Bitmap qrBitmap;

    @Override
    @SuppressLint("SetTextI18n")
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discover_share, null);
        ImageView ivCardBg, ivCardBg1;
        ImageView ivQrCode, ivQrCode1;

        ivCardBg = view.findViewById(R.id.iv_card_bg);
        ivCardBg1 = view.findViewById(R.id.iv_card_bg1);
        ivQrCode = view.findViewById(R.id.iv_qr_code);
        ivQrCode1 = view.findViewById(R.id.iv_qr_code1);

        RequestManager requestManager = Glide.with(context);
        // position % size picks the image: with 3 URLs, page 4 uses URL 1 and page 5 uses URL 2.
        requestManager
                .load(imageUrls.get(position % imageUrls.size()))
                .into(ivCardBg);

        RequestManager requestManager1 = Glide.with(context);
        requestManager1
                .load(imageUrls.get(position % imageUrls.size()))
                .into(ivCardBg1);

        if (null != qrBitmap) {
            Glide.with(context).load(qrBitmap).into(ivQrCode);
            Glide.with(context).load(qrBitmap).into(ivQrCode1);
        }

        view.setTag(position);
        // The inflated view is both added to the container and returned as the page key.
        // isViewFromObject relies on that identity, and destroyItem removes the same object.
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        View view = (View) object;
        rootView = view.findViewById(R.id.ll_item_discover_share_root1);
        cardView = view.findViewById(R.id.iv_card_bg1);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty list must report 0 pages, because the modulo in instantiateItem would otherwise
        // divide by zero. A single URL gives one page that cannot be swiped, and two or more URLs
        // give 127 pages that cycle through the list.
        if (imageUrls.size() == 0) {
            return 0;
        } else if (imageUrls.size() == 1) {
            return 1;
        } else {
            return 127;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private View rootView;
    private View cardView;
}
