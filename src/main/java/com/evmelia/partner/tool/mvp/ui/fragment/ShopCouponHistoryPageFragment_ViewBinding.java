/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * inflated layout, and sets them to null again in unbind. findRequiredViewAsType throws when a
 * view is missing or has the wrong type.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopCouponHistoryPageFragment_ViewBinding implements Unbinder {
  private ShopCouponHistoryPageFragment target;

  @UiThread
  public ShopCouponHistoryPageFragment_ViewBinding(ShopCouponHistoryPageFragment target,
      View source) {
    this.target = target;

    // Each lookup uses the field name in its error message, so a failed binding names the field
    // that could not be filled.
    target.rvMyShopCouponList = Utils.findRequiredViewAsType(source, R.id.rv_my_shop_coupon_list, "field 'rvMyShopCouponList'", RecyclerView.class);
    target.srlMyShopCouponList = Utils.findRequiredViewAsType(source, R.id.srl_my_shop_coupon_list, "field 'srlMyShopCouponList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponHistoryPageFragment target = this.target;
    // Clearing target on the first unbind makes a second call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyShopCouponList = null;
    target.srlMyShopCouponList = null;
  }
}
