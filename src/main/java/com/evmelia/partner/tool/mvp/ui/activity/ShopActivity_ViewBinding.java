/*
 * Connects the shop screen's layout to ShopActivity. The constructor looks up six views by id into
 * the activity's fields and gives the cart icon a click listener that forwards to onViewClicked.
 * unbind, allowed once, nulls those fields, detaches the listener and drops the activity
 * reference.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ShopTabLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  /**
   * Kept only so unbind can detach the cart icon's listener.
   */
  private View viewShopCart;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvShopProductTab = Utils.findRequiredViewAsType(source, R.id.rv_shop_product_tab, "field 'rvShopProductTab'", RecyclerView.class);
    // Fetched once as a View, then cast for the field; a missing id or a wrong type throws with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart' and method 'onViewClicked'");
    target.ivShopCart = Utils.castView(view, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    viewShopCart = view;
    // Debounced, so a rapid double tap calls onViewClicked once, and that method starts the cart
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabShopList = Utils.findRequiredViewAsType(source, R.id.tab_shop_list, "field 'tabShopList'", ShopTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.rvShop = null;
    target.toolbarTitle = null;
    target.rvShopProductTab = null;
    target.ivShopCart = null;
    target.tabShopList = null;

    viewShopCart.setOnClickListener(null);
    viewShopCart = null;
  }
}
