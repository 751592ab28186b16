/*
 * Connects MachineExchangeConfirmActivity's four views to its fields and routes clicks on the
 * confirm and re-select buttons to target.onViewClick through debouncing listeners. A lookup
 * throws if a required view is missing or of another type. unbind clears the fields and removes
 * both listeners, and may be called only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class MachineExchangeConfirmActivity_ViewBinding implements Unbinder {
  private MachineExchangeConfirmActivity target;

  /**
   * Held only so unbind can remove the listeners; the re-select button has no field in the
   * activity.
   */
  private View confirmExchangeBtnView;

  private View reSelectBtnView;

  @UiThread
  public MachineExchangeConfirmActivity_ViewBinding(MachineExchangeConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvMachineExchangeConfirmProductName = Utils.findRequiredViewAsType(source, R.id.tv_machine_exchange_confirm_product_name, "field 'tvMachineExchangeConfirmProductName'", TextView.class);
    target.tvMachineExchangeConfirmMachineQuantity = Utils.findRequiredViewAsType(source, R.id.tv_machine_exchange_confirm_machine_quantity, "field 'tvMachineExchangeConfirmMachineQuantity'", TextView.class);
    target.rvConfirmExchangeMachineList = Utils.findRequiredViewAsType(source, R.id.rv_confirm_exchange_machine_list, "field 'rvConfirmExchangeMachineList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_exchange_btn, "field 'tvConfirmExchangeBtn' and method 'onViewClick'");
    target.tvConfirmExchangeBtn = Utils.castView(view, R.id.tv_confirm_exchange_btn, "field 'tvConfirmExchangeBtn'", TextView.class);
    confirmExchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Looked up just to attach the click forwarder; the activity tells the two buttons apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_exchange_confirm_re_select_btn, "method 'onViewClick'");
    reSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing anything makes a second unbind throw at this check.
    MachineExchangeConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMachineExchangeConfirmProductName = null;
    target.tvMachineExchangeConfirmMachineQuantity = null;
    target.rvConfirmExchangeMachineList = null;
    target.tvConfirmExchangeBtn = null;

    // Removing the listeners stops later clicks from reaching the activity through this binding.
    confirmExchangeBtnView.setOnClickListener(null);
    confirmExchangeBtnView = null;
    reSelectBtnView.setOnClickListener(null);
    reSelectBtnView = null;
  }
}
