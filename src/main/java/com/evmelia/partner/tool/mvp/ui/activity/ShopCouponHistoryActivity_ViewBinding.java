/*
 * Binds ShopCouponHistoryActivity's tab layout and pager fields to their views by id and fails if
 * either is missing. unbind clears both fields and may run only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.SlideViewPager;

/**
 * 历史优惠券页面
 *
 */
public class ShopCouponHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a second unbind throw.
   */
  private ShopCouponHistoryActivity target;

  @UiThread
  public ShopCouponHistoryActivity_ViewBinding(ShopCouponHistoryActivity target, View source) {
    this.target = target;

    target.tabShopCouponHistory = Utils.findRequiredViewAsType(source, R.id.tab_shop_coupon_history, "field 'tabShopCouponHistory'", TabLayout.class);
    target.vpShopCouponHistoryList = Utils.findRequiredViewAsType(source, R.id.vp_shop_coupon_history_list, "field 'vpShopCouponHistoryList'", SlideViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabShopCouponHistory = null;
    target.vpShopCouponHistoryList = null;
  }
}
