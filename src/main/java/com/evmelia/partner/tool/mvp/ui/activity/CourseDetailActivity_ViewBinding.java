/*
 * Binds CourseDetailActivity's views by id from a source view into the activity's fields, and
 * wires four clickable views to the activity's single onViewClicked handler. The constructor runs
 * once, after the layout exists. Each lookup throws an exception if the id is missing or, for
 * typed lookups, if the view has the wrong class. The four clicked views are also kept in this
 * object's own fields, because unbind needs them to detach the listeners after it has nulled the
 * activity's fields. unbind may run only once: it clears the target reference first, so a second
 * call throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.MyVideoPlayer;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CourseDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from the back button view.
   */
  private View viewBack;

  private View viewTabColumn;

  private View viewTabIntroduce;

  private View viewAddCourseLearnPlan;

  /**
   * Must run on the UI thread with a source view that contains every id below. The first missing
   * required view stops binding with an exception that quotes the field or method description
   * string.
   */
  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'detailPlayer'", MyVideoPlayer.class);
    target.ivCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'ivCourseCover'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvCourseUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_course_update_time, "field 'tvCourseUpdateTime'", TextView.class);
    target.tvReadAmount = Utils.findRequiredViewAsType(source, R.id.tv_read_amount, "field 'tvReadAmount'", TextView.class);
    target.tvTabIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_tab_introduce, "field 'tvTabIntroduce'", TextView.class);
    target.tvTabColumn = Utils.findRequiredViewAsType(source, R.id.tv_tab_column, "field 'tvTabColumn'", TextView.class);
    target.tvIntroduceContent = Utils.findRequiredViewAsType(source, R.id.tv_introduce_content, "field 'tvIntroduceContent'", TextView.class);
    target.svIntroduce = Utils.findRequiredViewAsType(source, R.id.sv_introduce, "field 'svIntroduce'", ScrollView.class);
    target.rvColumn = Utils.findRequiredViewAsType(source, R.id.rv_column, "field 'rvColumn'", RecyclerView.class);
    target.activityDetailPlayer = Utils.findRequiredViewAsType(source, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
    target.tvAddCourseLearnPlan = Utils.findRequiredViewAsType(source, R.id.tv_add_course_learn_plan, "field 'tvAddCourseLearnPlan'", TextView.class);
    target.llCourseInfo = Utils.findRequiredViewAsType(source, R.id.ll_course_info, "field 'llCourseInfo'", LinearLayout.class);
    target.tvCourseDetailName = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_name, "field 'tvCourseDetailName'", TextView.class);
    target.tvCourseDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_time, "field 'tvCourseDetailTime'", TextView.class);
    // The two tab indicators are looked up without a type check, so any View is accepted for them.
    target.indicatorTabColumn = Utils.findRequiredView(source, R.id.indicator_tab_column, "field 'indicatorTabColumn'");
    target.indicatorTabIntroduce = Utils.findRequiredView(source, R.id.indicator_tab_introduce, "field 'indicatorTabIntroduce'");
    target.hslTvContainer = Utils.findRequiredViewAsType(source, R.id.hsl_tv_container, "field 'hslTvContainer'", HorizontalScrollView.class);
    // The local variable view is reused for each clickable view: it is stored in its own field and
    // then given a listener. All four taps reach the same target method, which must tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores taps that arrive right after one it has just handled, so
    // one burst of clicks does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_column, "method 'onViewClicked'");
    viewTabColumn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_introduce, "method 'onViewClicked'");
    viewTabIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_course_learn_plan, "method 'onViewClicked'");
    viewAddCourseLearnPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the rest of the method can still
    // reach the activity. A second call finds null and throws IllegalStateException.
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released along with the activity instead of
    // being held through it.
    target.detailPlayer = null;
    target.ivCourseCover = null;
    target.tvCourseTitle = null;
    target.tvCourseContent = null;
    target.tvCourseUpdateTime = null;
    target.tvReadAmount = null;
    target.tvTabIntroduce = null;
    target.tvTabColumn = null;
    target.tvIntroduceContent = null;
    target.svIntroduce = null;
    target.rvColumn = null;
    target.activityDetailPlayer = null;
    target.tvAddCourseLearnPlan = null;
    target.llCourseInfo = null;
    target.tvCourseDetailName = null;
    target.tvCourseDetailTime = null;
    target.indicatorTabColumn = null;
    target.indicatorTabIntroduce = null;
    target.hslTvContainer = null;

    // Listeners are removed before the stored views are dropped. Each listener captures target, so
    // leaving them set would keep the activity reachable from the view tree.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTabColumn.setOnClickListener(null);
    viewTabColumn = null;
    viewTabIntroduce.setOnClickListener(null);
    viewTabIntroduce = null;
    viewAddCourseLearnPlan.setOnClickListener(null);
    viewAddCourseLearnPlan = null;
  }
}
