/*
 * Binds the coupon screen's list and refresh layout into MyShopCouponActivity by resource id,
 * throwing at construction if either id is missing or has the wrong view type. unbind clears both
 * activity fields once; a second call throws because target is already null. No click listeners
 * are bound, so there is nothing else to detach.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyShopCouponActivity_ViewBinding implements Unbinder {
  private MyShopCouponActivity target;

  @UiThread
  public MyShopCouponActivity_ViewBinding(MyShopCouponActivity target, View source) {
    this.target = target;

    target.rvMyShopCouponList = Utils.findRequiredViewAsType(source, R.id.rv_my_shop_coupon_list, "field 'rvMyShopCouponList'", RecyclerView.class);
    target.srlMyShopCouponList = Utils.findRequiredViewAsType(source, R.id.srl_my_shop_coupon_list, "field 'srlMyShopCouponList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyShopCouponList = null;
    target.srlMyShopCouponList = null;
  }
}
