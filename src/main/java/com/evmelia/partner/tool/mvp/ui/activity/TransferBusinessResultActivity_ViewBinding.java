/*
 * Links a TransferBusinessResultActivity's view fields to views in its layout and sends clicks on
 * the check-business row and the toolbar back area to the activity's onViewClicked. The
 * constructor looks up each required view in source, casts it to the field's type, and keeps the
 * two clickable views so unbind can detach their listeners later. unbind clears the activity's
 * fields and those listeners, and it can run only once because it nulls target first.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class TransferBusinessResultActivity_ViewBinding implements Unbinder {
  private TransferBusinessResultActivity target;

  /**
   * Held here and not only in the activity field, so unbind can still reach the view to remove its
   * listener.
   */
  private View viewRlCheckBusiness;

  private View viewToolbarBack;

  @UiThread
  public TransferBusinessResultActivity_ViewBinding(final TransferBusinessResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_check_business, "field 'rlCheckBusiness' and method 'onViewClicked'");
    target.rlCheckBusiness = Utils.castView(view, R.id.rl_check_business, "field 'rlCheckBusiness'", RelativeLayout.class);
    viewRlCheckBusiness = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This ImageView has no click handler, so it is found and cast in one call.
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferBusinessResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCheckBusiness = null;
    target.imgvBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;

    // Removing the listener keeps the view from holding a reference back to the released activity.
    viewRlCheckBusiness.setOnClickListener(null);
    viewRlCheckBusiness = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
