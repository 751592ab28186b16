/*
 * Binds the three text views of WalletBonusDetailActivity by required id and type. No click
 * listeners are set, so unbind only has to clear the fields.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class WalletBonusDetailActivity_ViewBinding implements Unbinder {
  private WalletBonusDetailActivity target;

  @UiThread
  public WalletBonusDetailActivity_ViewBinding(WalletBonusDetailActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBonusDetailActivity target = this.target;
    // Because the target reference is cleared on the first call, a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvBusinessName = null;
    target.tvCreateTime = null;
  }
}
