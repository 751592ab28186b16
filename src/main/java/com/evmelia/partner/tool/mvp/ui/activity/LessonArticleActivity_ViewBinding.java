/*
 * Attaches LessonArticleActivity to its layout. Five required views go into activity fields, and
 * the ll_add_course_learn_plan container gets a debouncing click listener that calls the
 * activity's onViewClicked. unbind clears those fields, detaches the listener and throws if called
 * a second time.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class LessonArticleActivity_ViewBinding implements Unbinder {
  private LessonArticleActivity target;

  /**
   * Kept only so unbind can remove the listener; the container itself is never handed to the
   * activity.
   */
  private View viewAddCourseLearnPlan;

  @UiThread
  public LessonArticleActivity_ViewBinding(final LessonArticleActivity target, View source) {
    this.target = target;

    View view;
    target.wvArticle = Utils.findRequiredViewAsType(source, R.id.wv_article, "field 'wvArticle'", WebView.class);
    target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tvLessonName'", TextView.class);
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
    target.hslTvContainer = Utils.findRequiredViewAsType(source, R.id.hsl_tv_container, "field 'hslTvContainer'", HorizontalScrollView.class);
    target.tvAddCourseLearnPlan = Utils.findRequiredViewAsType(source, R.id.tv_add_course_learn_plan, "field 'tvAddCourseLearnPlan'", TextView.class);
    // A missing id throws during construction, naming the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_add_course_learn_plan, "method 'onViewClicked'");
    viewAddCourseLearnPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonArticleActivity target = this.target;
    // A second call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvArticle = null;
    target.tvLessonName = null;
    target.tvReadTime = null;
    target.hslTvContainer = null;
    target.tvAddCourseLearnPlan = null;

    // Removing the listener drops the anonymous class, which holds the activity through the
    // captured target.
    viewAddCourseLearnPlan.setOnClickListener(null);
    viewAddCourseLearnPlan = null;
  }
}
