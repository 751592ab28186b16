/*
 * Wires the province container, city container and confirm button of a WorkAreaActivity layout to
 * that activity's onViewClicked, using ButterKnife's DebouncingOnClickListener. This listener
 * ignores a second click that arrives before the first one has been handled. The constructor runs
 * once with the inflated root view. unbind then removes every listener and reference, and it may
 * be called only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public final class WorkAreaActivity_ViewBinding implements Unbinder {
  private WorkAreaActivity target;

  private View provinceView;

  private View cityView;

  private View confirmView;

  @UiThread
  public WorkAreaActivity_ViewBinding(final WorkAreaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the string names the binding in
    // that error message.
    view = Utils.findRequiredView(source, R.id.fl_work_area_province, "method 'onViewClicked'");
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_work_area_city, "method 'onViewClicked'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_area_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkAreaActivity target = this.target;
    // A second unbind fails here at once, instead of calling into the view fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops the view from holding the anonymous listener, and through it the
    // activity.
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
