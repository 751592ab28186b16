/*
 * Connects AboutActivity to its layout: it fills two view fields and routes clicks on four views
 * to onViewClicked. The constructor looks up each id in source through findRequiredView, which
 * throws if a required id is missing. It keeps the clickable views so unbind can later detach
 * their listeners. unbind may be called only once per binding.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the guard against unbinding twice.
   */
  private AboutActivity target;

  private View viewAppWeb;

  private View viewVersionName;

  private View viewPrivacy;

  private View viewProtocol;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the view is a TextView before the field is assigned.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.viewNewVersionTip = Utils.findRequiredView(source, R.id.view_new_version_tip, "field 'viewNewVersionTip'");
    view = Utils.findRequiredView(source, R.id.ll_version_name, "method 'onViewClicked'");
    viewVersionName = view;
    // DebouncingOnClickListener drops a repeat click that comes in before the first one has been
    // handled; all four views share onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_web, "method 'onViewClicked'");
    viewAppWeb = view;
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
    AboutActivity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.viewNewVersionTip = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    viewVersionName.setOnClickListener(null);
    viewVersionName = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewAppWeb.setOnClickListener(null);
    viewAppWeb = null;
  }
}
