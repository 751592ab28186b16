/*
 * Connects the result layout to TakeMoneyResultActivity: both buttons are stored in the activity's
 * fields, and their clicks go to its onViewClicked, which switches on the view id; unbind clears
 * the fields and the listeners.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class TakeMoneyResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees the null and throws.
   */
  private TakeMoneyResultActivity target;

  private View lookRecordView;

  private View lookWalletView;

  @UiThread
  public TakeMoneyResultActivity_ViewBinding(final TakeMoneyResultActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because it both fills the field and receives the listener;
    // castView then throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_look_record, "field 'btnLookRecord' and method 'onViewClicked'");
    target.btnLookRecord = Utils.castView(view, R.id.btn_look_record, "field 'btnLookRecord'", Button.class);
    lookRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_wallet, "field 'btnLookWallet' and method 'onViewClicked'");
    target.btnLookWallet = Utils.castView(view, R.id.btn_look_wallet, "field 'btnLookWallet'", Button.class);
    lookWalletView = view;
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
    TakeMoneyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLookRecord = null;
    target.btnLookWallet = null;

    // Removing the listeners drops their captured reference to the activity.
    lookRecordView.setOnClickListener(null);
    lookRecordView = null;
    lookWalletView.setOnClickListener(null);
    lookWalletView = null;
  }
}
