/*
 * Binds MainActivity's annotated fields to views found in the source layout and routes clicks on
 * the four tab containers to onViewClicked; unbind later clears the same fields and listeners.
 * Every lookup is required, so a layout missing one of these ids fails at bind time. The four
 * container views are kept in fields so that unbind can remove their listeners.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.RevealAnimLayout;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private MainActivity target;

  private View homeTabView;

  private View dataTabView;

  private View mineTabView;

  private View collegeTabView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable container so it can be cast to a field and stored for unbind.
    View view;
    target.ivTabHomeRefresh = Utils.findRequiredViewAsType(source, R.id.iv_tab_home_refresh, "field 'ivTabHomeRefresh'", ImageView.class);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_tab_home, "field 'flTabHome' and method 'onViewClicked'");
    target.flTabHome = Utils.castView(view, R.id.fl_tab_home, "field 'flTabHome'", FrameLayout.class);
    homeTabView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after another, so rapid taps
    // do not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTabDataRefresh = Utils.findRequiredViewAsType(source, R.id.iv_tab_data_refresh, "field 'ivTabDataRefresh'", ImageView.class);
    target.ivTabData = Utils.findRequiredViewAsType(source, R.id.iv_tab_data, "field 'ivTabData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_tab_data, "field 'flTabData' and method 'onViewClicked'");
    target.flTabData = Utils.castView(view, R.id.fl_tab_data, "field 'flTabData'", FrameLayout.class);
    dataTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.tab, "field 'bottomBar'", PageNavigationView.class);
    target.revealAnim = Utils.findRequiredViewAsType(source, R.id.reveal_anim, "field 'revealAnim'", RevealAnimLayout.class);
    target.viewShadowBottom = Utils.findRequiredView(source, R.id.view_shadow_bottom, "field 'viewShadowBottom'");
    target.ivTabCollege = Utils.findRequiredViewAsType(source, R.id.iv_tab_college, "field 'ivTabCollege'", ImageView.class);
    // The mine and college containers have no fields in the activity, so only their clicks are
    // bound.
    view = Utils.findRequiredView(source, R.id.fl_tab_mine, "method 'onViewClicked'");
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_tab_college, "method 'onViewClicked'");
    collegeTabView = view;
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
    MainActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTabHomeRefresh = null;
    target.ivTabHome = null;
    target.flTabHome = null;
    target.ivTabDataRefresh = null;
    target.ivTabData = null;
    target.flTabData = null;
    target.ivTabMine = null;
    target.bottomBar = null;
    target.revealAnim = null;
    target.viewShadowBottom = null;
    target.ivTabCollege = null;

    // Listeners are removed before the view references are dropped, so the layout no longer holds
    // callbacks into the activity.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    dataTabView.setOnClickListener(null);
    dataTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
    collegeTabView.setOnClickListener(null);
    collegeTabView = null;
  }
}
