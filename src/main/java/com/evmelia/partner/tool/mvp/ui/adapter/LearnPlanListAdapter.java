/*
 * Binds course plan rows with a title, course name, update date and an icon loaded through the
 * framework's image loader. The loader is looked up from the app component in onCreateViewHolder,
 * which runs for a holder before any convert call on it, so convert uses imageLoader without a
 * null check.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.LearnPlanBean;

import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

public class LearnPlanListAdapter extends BaseQuickAdapter<LearnPlanBean, BaseViewHolder> {
    public LearnPlanListAdapter(int layoutResId, @Nullable List<LearnPlanBean> data) {
        super(layoutResId, data);
    }

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    @Override
    protected void convert(BaseViewHolder helper, LearnPlanBean item) {
        helper.setText(R.id.tv_course_learn_plan_title, item.getTitle());
        helper.setText(R.id.tv_course_learn_plan_content, item.getCourseName());
        // Only the text before the first space of lessonTime is kept, so "A B" shows as "A 更新"; a
        // value without a space is shown whole.
        helper.setText(R.id.tv_course_learn_plan_time, item.getLessonTime().split(" ")[0] + " 更新");
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(item.getIcon())
                .imageView(helper.getView(R.id.iv_course_learn_plan))
                .build());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null check makes the lookup run once per adapter, on the first holder created; later
        // holders reuse the same loader.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            this.imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
