/*
 * Binds notice rows: title, time and detail text, an optional rounded top image, a text color
 * chosen by read status, and a right arrow. The arrow's visibility depends on the notice type and
 * on a link found in the notice's JSON expand data. The image loader comes from the AppComponent
 * fetched in onCreateViewHolder. RecyclerView creates a holder before binding it, so the loader is
 * set by the time convert needs it.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.NoticeBean;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public NoticeListAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        TextView typeTv = helper.getView(R.id.tv_notification_type);
        typeTv.setText(item.getTitle());
        TextView timeTv = helper.getView(R.id.tv_notification_time);
        timeTv.setText(item.getCreateTime());
        TextView contentTv = helper.getView(R.id.tv_notification_content);
        contentTv.setText(item.getDetail());
        ImageView arrowIv = helper.getView(R.id.iv_right_arrow);
        ImageView imageIv = helper.getView(R.id.iv_notification_top_img);
        // A null or empty image hides the view. Otherwise the image is loaded with a 6dp corner
        // radius and a placeholder.
        if (TextUtils.isEmpty(item.getImage())) {
            imageIv.setVisibility(View.GONE);
        } else {
            //有数据
            imageIv.setVisibility(View.VISIBLE);
            imageLoader.loadImage(getContext(),
                    ImageConfigImpl.builder().url(item.getImage()).imageView(imageIv)
                            .imageRadius(SizeUtils.dp2px(6.0F)).placeholder(R.mipmap.img_notice_round).build());
        }
        //当状态是0的时候文字颜色加深
        if (item.getStatus() == 0) {
            // Status 0 uses notice_text_color and any other status uses notice_read_color, applied
            // to all three text views.
            contentTv.setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_text_color));
            timeTv.setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_text_color));
            typeTv.setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_text_color));
        } else {
            contentTv.setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_read_color));
            timeTv.setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_read_color));
            typeTv.setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_read_color));
        }

        //expandData 里有非空 url 且没有 productId 时，说明有链接
        boolean priceStatus = false;
        // Example: {"url":"u"} sets the flag to true, while {"url":"u","productId":1} or
        // {"url":""} leaves it false. An empty expandData leaves json null and the flag false.
        try {
            JSONObject json = null;
            String expandData = item.getExpandData();
            if (!TextUtils.isEmpty(expandData)) {
                json = new JSONObject(expandData);
            }

            if (json != null && json.has("url") && !json.getString("url").equals("") && !json.has("productId")) {
                priceStatus = true;
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged and treated as no link, so the row still binds.
            e.printStackTrace();
        }
        //没有链接且 type 为 3、4、5 时不显示箭头
        if (!priceStatus && (item.getType() == 3 || item.getType() == 4 || item.getType() == 5)) {
            //没有链接什么都不能点击
            arrowIv.setVisibility(View.GONE);
        } else {
            // Reached for any type other than 3, 4 and 5, and for those types when a link exists.
            // For example, type 4 with a link and type 2 without one both show the arrow.
            arrowIv.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fetched only once per adapter instance; convert relies on imageLoader being set here.
        if (appComponent == null) {
            this.appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
