/*
 * Connects ShopCartActivity's view fields to views in its layout and sends the checkout,
 * go-shopping and select-all clicks to onViewClicked. The constructor looks up each view by id and
 * fails with a descriptive message if a required view is missing. unbind clears the fields and
 * detaches the listeners, and it can run only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

/**
 * 我的购物车
 *
 */
public class ShopCartActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private ShopCartActivity target;

  /**
   * Click-target views are kept so that unbind can remove their listeners.
   */
  private View commitView;

  private View goShopView;

  private View selectAllView;

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    target.llNoGood = Utils.findRequiredViewAsType(source, R.id.ll_no_good, "field 'llNoGood'", LinearLayout.class);
    target.ivCartSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_cart_select_all, "field 'ivCartSelectAll'", ImageView.class);
    target.rvCartList = Utils.findRequiredViewAsType(source, R.id.rv_cart_list, "field 'rvCartList'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rlCardListContainer = Utils.findRequiredViewAsType(source, R.id.rl_card_list_container, "field 'rlCardListContainer'", RelativeLayout.class);
    // The commit button is both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    // Debouncing listeners suppress rapid repeat clicks before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_shop, "method 'onViewClicked'");
    goShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_cart_select_all, "method 'onViewClicked'");
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Fields are nulled and listeners removed, so the
   * views no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoGood = null;
    target.ivCartSelectAll = null;
    target.rvCartList = null;
    target.tvAmount = null;
    target.rlCardListContainer = null;
    target.btnCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;
    goShopView.setOnClickListener(null);
    goShopView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
  }
}
