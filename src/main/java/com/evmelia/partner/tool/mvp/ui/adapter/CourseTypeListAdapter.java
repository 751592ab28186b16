/*
 * Binds a tab strip of course types, where each row shows a name, a selection background and an
 * icon chosen by the item's place in the list. selectItem marks one item selected, deselects the
 * rest, rebinds all rows and returns that item's id. Icons for ordinary positions come from the
 * ImageLoader, which is fetched from the AppComponent in the first onCreateViewHolder before any
 * convert runs.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.CourseTypeListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.utils.ArmsUtils;

public class CourseTypeListAdapter extends BaseQuickAdapter<CourseTypeListBean, BaseViewHolder> {


    public CourseTypeListAdapter(int layoutResId, @Nullable List<CourseTypeListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseTypeListBean item) {
        TextView tv_shop_tab = helper.getView(R.id.tv_shop_tab);
        ImageView iv_shop_tab = helper.getView(R.id.iv_shop_tab);
        View view_shop_select_bg = helper.getView(R.id.view_shop_select_bg);

        View view_course_type_right_line = helper.getView(R.id.view_course_type_right_line);
        // The divider is hidden by default and shown again only for the item at index 0, since
        // holders are recycled.
        view_course_type_right_line.setVisibility(View.GONE);
        tv_shop_tab.setText(item.getName());
        if (item.isSelect()) {
            view_shop_select_bg.setVisibility(View.VISIBLE);
        } else {
            view_shop_select_bg.setVisibility(View.GONE);
        }
        // isLast takes precedence over position, and that item always gets the all icon.
        if (item.isLast()) {
            iv_shop_tab.setImageResource(R.mipmap.icon_mall_all_sel);
        } else {
            // indexOf searches the data by equals, so the index comes from the list rather than
            // the holder. Index 0 gets the collection icon and the divider, index 1 gets the
            // recommended icon, and later indexes load their icon URL.
            if (getData().indexOf(item) == 1) {
                iv_shop_tab.setImageResource(R.mipmap.icon_mall_recommended);
            } else if (getData().indexOf(item) != 0) {

                imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                        .url(item.getIcon())
                        .imageView(iv_shop_tab)
                        .build());
            } else {
                iv_shop_tab.setImageResource(R.mipmap.img_collection);
                view_course_type_right_line.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Selects position and deselects every other item, then rebinds all rows. position must be a
     * valid index, because it is read again after the loop to return the id.
     */
    public int selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            CourseTypeListBean item = getData().get(i);
            if (i == position) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
        return getData().get(position).getId();
    }

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The loader is resolved once from the first parent's context and then shared by all
        // holders.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
