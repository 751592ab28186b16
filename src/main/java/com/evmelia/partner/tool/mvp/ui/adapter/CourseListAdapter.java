/*
 * Binds course cards: the name, the introduction, the update time cut to its first space-separated
 * part, a browse count capped at 9999+, and an icon. The icon is loaded through the app's
 * ImageLoader, with a default image for both placeholder and error. The loader is fetched from the
 * AppComponent in the first onCreateViewHolder, which RecyclerView calls before it binds a new
 * holder.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.CourseListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.utils.ArmsUtils;

public class CourseListAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {


    public CourseListAdapter(int layoutResId, @Nullable List<CourseListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseListBean item) {
        helper.setText(R.id.tv_course_name, item.getName());
        helper.setText(R.id.tv_course_description, item.getIntroduce());
        // Keeps only the text before the first space; for example, "A B" shows as "A 更新".
        helper.setText(R.id.tv_update_time, item.getUpdateTime().split(" ")[0] + " 更新");
        // Counts above 9999 show as 9999+; for example, 12000 gives "9999+人学过" and 42 gives
        // "42人学过".
        helper.setText(R.id.tv_course_amount, (item.getBrowseCount() > 9999 ? "9999+" : item.getBrowseCount() + "") + "人学过");
        ImageView iv_course_image = helper.getView(R.id.iv_course_image);
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(item.getIcon())
                .imageView(iv_course_image)
                .placeholder(R.mipmap.img_college_default_diagram)
                .errorPic(R.mipmap.img_college_default_diagram)
                .build());

    }

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The loader is resolved once, from the first parent's context, and reused for every later
        // holder.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
