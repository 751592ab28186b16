/*
 * Connects the go-bind button and the unbind row of a WxBindLearnActivity layout to the activity's
 * onViewClicked, wrapping each in a DebouncingOnClickListener. unbind detaches both listeners and
 * drops all references. It may be called once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class WxBindLearnActivity_ViewBinding implements Unbinder {
  private WxBindLearnActivity target;

  private View goBindView;

  private View unbindView;

  @UiThread
  public WxBindLearnActivity_ViewBinding(final WxBindLearnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the string names the binding in the error
    // text.
    view = Utils.findRequiredView(source, R.id.tv_wx_go_bind, "method 'onViewClicked'");
    goBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unbind_wx, "method 'onViewClicked'");
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxBindLearnActivity target = this.target;
    // Calling unbind again fails here rather than reaching the view fields that were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    goBindView.setOnClickListener(null);
    goBindView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
  }
}
