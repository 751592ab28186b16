/*
 * Binds ShopCouponOrderActivity's coupon list view by id and throws if the layout lacks it. unbind
 * clears the field and throws on a repeat call.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

/**
 * 选择优惠券
 */
public class ShopCouponOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the binding as released.
   */
  private ShopCouponOrderActivity target;

  @UiThread
  public ShopCouponOrderActivity_ViewBinding(ShopCouponOrderActivity target, View source) {
    this.target = target;

    target.rvMyShopCouponList = Utils.findRequiredViewAsType(source, R.id.rv_my_shop_coupon_list, "field 'rvMyShopCouponList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyShopCouponList = null;
  }
}
