/*
 * Binds course column rows and highlights the row marked playing. When that row's title is wider
 * than the space beside it, the row swaps in a scrolling copy of the title, which a Handler moves
 * one pixel every 25 ms, forward and then back. One scroll loop lives in shared fields (scrollX,
 * scrollForward, scrollRunnable), and each bind of a playing row cancels the previous loop before
 * it may start a new one. setPlayingPosition marks the playing item and rebinds every row.
 * Detaching from the RecyclerView cancels all pending steps.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.CourseDetailBean;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;

public class CourseColumnListAdapter extends BaseQuickAdapter<CourseDetailBean.ColumnBean, BaseViewHolder> {
    /**
     * Created on the Looper of the thread that builds the adapter, so the posted marquee steps run
     * on that thread.
     */
    private final Handler handler = new Handler();

    public CourseColumnListAdapter(int layoutResId, @Nullable List<CourseDetailBean.ColumnBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetailBean.ColumnBean item) {
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_lesson_name = helper.getView(R.id.tv_lesson_name);
        ImageView iv_playing_status = helper.getView(R.id.iv_playing_status);
        HorizontalScrollView hsl_tv_container = helper.getView(R.id.hsl_tv_container);
        TextView tv_lesson_long_name = helper.getView(R.id.tv_lesson_long_name);

        // Installed on every bind so the scroll container ignores user drags and only the posted
        // steps move it.
        hsl_tv_container.setOnTouchListener((view, motionEvent) -> consumeTouchEvent(view, motionEvent));

        // Both views get the title: the plain one is shown when it fits, and the long one sits
        // inside the scroll container.
        tv_lesson_name.setText(item.getTitle());
        tv_lesson_long_name.setText(item.getTitle());

        if (item.isPlaying()) {
            tv_lesson_name.setTextColor(ArmsUtils.getColor(getContext(), R.color.lesson_play_color));
            // Type 0 swaps the label for the playing icon; any other type keeps the label and
            // changes only its background.
            if (item.getType() == 0) {
                tv_type.setVisibility(View.GONE);
                iv_playing_status.setVisibility(View.VISIBLE);
            } else {
                iv_playing_status.setVisibility(View.GONE);
                tv_type.setBackgroundResource(R.mipmap.img_collegedetails_graphic);
            }
            // The space for the title is the screen width less 95 dp; for example, a 1080 px
            // screen at density 3 leaves 1080 − 285 = 795 px.
            int screenW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(95f);
            // This is the width from the view's last measure pass, not a fresh measurement of the
            // new text.
            int needScrollWidth = tv_lesson_name.getMeasuredWidth();
            LogUtils.debugInfo("文字长度为--->" + needScrollWidth);
            LogUtils.debugInfo("可用长度为---->" + screenW);

            // Only one loop may run at a time; without this cancel, rebinding a playing row would
            // add a second loop and double the scroll speed.
            if (scrollRunnable != null) {
                handler.removeCallbacks(scrollRunnable);
                scrollRunnable = null;
            }
            if (needScrollWidth > screenW) {
                tv_lesson_name.setVisibility(View.GONE);
                hsl_tv_container.setVisibility(View.VISIBLE);

                // scrollX counts the pixels scrolled from the start and drives the direction flips
                // in the runnable.
                scrollX = 0;
                scrollRunnable = new Runnable() {
                    @SuppressLint("NewApi")
                    @Override
                    public void run() {
                        // This is the overflow distance; for example, text 900 px wide in a 700 px
                        // container gives 200, so there are 200 forward steps (5 s at 25 ms) and
                        // then 200 back.
                        int scrollWidth = tv_lesson_long_name.getMeasuredWidth() - hsl_tv_container.getWidth();
                        if (scrollX == 0) {
                            scrollForward = true;
                        }
                        if (scrollX == scrollWidth) {
                            scrollForward = false;
                        }
                        // A zero or negative overflow blocks forward steps, so text that fits does
                        // not move.
                        if (scrollWidth > 0 && scrollForward) {
                            hsl_tv_container.scrollBy(1, 0);
                            scrollX++;
                        }
                        if (!scrollForward) {
                            hsl_tv_container.scrollBy(-1, 0);
                            scrollX--;
                        }
                        // Reschedules itself every 25 ms. It stops when a later bind of a playing
                        // row, a change of playing position or detaching from the list removes it.
                        handler.postDelayed(this, 25);

                    }
                };

                //开启无限循环
                handler.post(scrollRunnable);

            }

        } else {
            // Non-playing rows reset every view the playing branch may have changed, because
            // holders are recycled; only types 0 and 1 set a label text.
            tv_type.setBackgroundResource(R.mipmap.img_collegedetails_classification_bg);
            hsl_tv_container.setVisibility(View.GONE);
            tv_lesson_name.setVisibility(View.VISIBLE);
            tv_type.setVisibility(View.VISIBLE);
            iv_playing_status.setVisibility(View.GONE);
            tv_lesson_name.setTextColor(ArmsUtils.getColor(getContext(), R.color.lesson_normal_color));
            switch (item.getType()) {
                case 0:
                    tv_type.setText("视频");
                    break;
                case 1:
                    tv_type.setText("图文");
                    break;
            }
        }
    }

    /**
     * These fields are shared by all rows and hold the state of the single marquee loop; they are
     * reset whenever a new loop starts.
     */
    int scrollX;
    boolean scrollForward = true;
    Runnable scrollRunnable;

    // Consumes all touches so the user cannot scroll the marquee manually
    private static boolean consumeTouchEvent(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removes every pending step, so no loop keeps posting into views after the adapter leaves
        // the list.
        handler.removeCallbacksAndMessages(null);
        scrollRunnable = null;
    }

    /**
     * Marks only the item at position as playing; -1 or an index outside the list clears all
     * items. The loop is stopped before notifyDataSetChanged so the rebind can start a fresh loop
     * for the new playing row.
     */
    public void setPlayingPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position != -1 && i == position) {
                getData().get(i).setPlaying(true);
            } else {
                getData().get(i).setPlaying(false);
            }
        }
        handler.removeCallbacksAndMessages(null);
        scrollRunnable = null;
        notifyDataSetChanged();
    }
}
