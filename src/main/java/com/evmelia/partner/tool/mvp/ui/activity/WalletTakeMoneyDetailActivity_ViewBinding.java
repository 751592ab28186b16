/*
 * Wires the withdrawal detail screen's status icon, text fields and failure panel into the
 * activity's fields by looking each one up by id in a source view hierarchy, and clears them again
 * on unbind. The constructor must run first. After that, unbind may be called only once, because
 * it drops the target reference and a second call throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class WalletTakeMoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. Unbind sets it to null, which marks the bindings
   * as cleared.
   */
  private WalletTakeMoneyDetailActivity target;

  @UiThread
  public WalletTakeMoneyDetailActivity_ViewBinding(WalletTakeMoneyDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted field name
    // appears in the error when a view is missing, so a layout lacking any of these ids fails
    // here.
    target.ivTakeMoneyStatus = Utils.findRequiredViewAsType(source, R.id.iv_take_money_status, "field 'ivTakeMoneyStatus'", ImageView.class);
    target.tvTakeMoneyStatus = Utils.findRequiredViewAsType(source, R.id.tv_take_money_status, "field 'tvTakeMoneyStatus'", TextView.class);
    target.tvWalletFrom = Utils.findRequiredViewAsType(source, R.id.tv_wallet_from, "field 'tvWalletFrom'", TextView.class);
    target.tvWalletFee = Utils.findRequiredViewAsType(source, R.id.tv_wallet_fee, "field 'tvWalletFee'", TextView.class);
    target.tvWalletTime = Utils.findRequiredViewAsType(source, R.id.tv_wallet_time, "field 'tvWalletTime'", TextView.class);
    target.tvWalletOrder = Utils.findRequiredViewAsType(source, R.id.tv_wallet_order, "field 'tvWalletOrder'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.tvWalletCard = Utils.findRequiredViewAsType(source, R.id.tv_wallet_card, "field 'tvWalletCard'", TextView.class);
    target.flWalletFailed = Utils.findRequiredViewAsType(source, R.id.fl_wallet_failed, "field 'flWalletFailed'", FrameLayout.class);
    target.tvWalletFailed = Utils.findRequiredViewAsType(source, R.id.tv_wallet_failed, "field 'tvWalletFailed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the views below can still be
    // cleared through it.
    WalletTakeMoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view means the activity no longer holds references to views from this
    // layout.
    target.ivTakeMoneyStatus = null;
    target.tvTakeMoneyStatus = null;
    target.tvWalletFrom = null;
    target.tvWalletFee = null;
    target.tvWalletTime = null;
    target.tvWalletOrder = null;
    target.tvMoney = null;
    target.tvWalletMoney = null;
    target.tvWalletCard = null;
    target.flWalletFailed = null;
    target.tvWalletFailed = null;
  }
}
