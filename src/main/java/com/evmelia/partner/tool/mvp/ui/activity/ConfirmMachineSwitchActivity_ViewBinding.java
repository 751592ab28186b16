/*
 * Binds views of a layout into a ConfirmMachineSwitchActivity and wires its two click handlers,
 * then undoes that on unbind. The constructor looks up each required view in the given source by
 * id and assigns it to the activity's fields. It routes clicks on the confirm and cancel views to
 * the activity's onViewClicked through debouncing listeners. Both clickable views are remembered
 * so unbind can detach their listeners. unbind clears the target before anything else, so calling
 * it a second time throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class ConfirmMachineSwitchActivity_ViewBinding implements Unbinder {
  private ConfirmMachineSwitchActivity target;

  /**
   * Held only so unbind can remove this view's click listener; viewConfirmSwitchCancel below
   * serves the same purpose for the cancel view.
   */
  private View viewConfirmSwitchMachine;

  private View viewConfirmSwitchCancel;

  @UiThread
  public ConfirmMachineSwitchActivity_ViewBinding(final ConfirmMachineSwitchActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvSwitchProductList = Utils.findRequiredViewAsType(source, R.id.rv_switch_product_list, "field 'rvSwitchProductList'", RecyclerView.class);
    // Fetched untyped first because the same view is both cast into a field and used as a click
    // source; findRequiredView fails with the quoted description if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_confirm_switch_machine, "field 'tvConfirmSwitchMachine' and method 'onViewClicked'");
    target.tvConfirmSwitchMachine = Utils.castView(view, R.id.tv_confirm_switch_machine, "field 'tvConfirmSwitchMachine'", TextView.class);
    viewConfirmSwitchMachine = view;
    // The listener captures the final target, so it keeps the activity reachable until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSwitchMachineList = Utils.findRequiredViewAsType(source, R.id.rv_switch_machine_list, "field 'rvSwitchMachineList'", RecyclerView.class);
    target.tvCurrentProduct = Utils.findRequiredViewAsType(source, R.id.tv_current_product, "field 'tvCurrentProduct'", TextView.class);
    // The cancel view has no field on the activity, so only its listener is set and the view is
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm_switch_cancel, "method 'onViewClicked'");
    viewConfirmSwitchCancel = view;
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
    ConfirmMachineSwitchActivity target = this.target;
    // A null target means unbind already ran; this makes a repeated call fail instead of clearing
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSwitchProductList = null;
    target.tvConfirmSwitchMachine = null;
    target.imgvBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.rvSwitchMachineList = null;
    target.tvCurrentProduct = null;

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // it after unbind.
    viewConfirmSwitchMachine.setOnClickListener(null);
    viewConfirmSwitchMachine = null;
    viewConfirmSwitchCancel.setOnClickListener(null);
    viewConfirmSwitchCancel = null;
  }
}
