/*
 * Binds the order list screen's five views to the activity's fields and sends three clickable
 * views (the filter header, cancel and confirm) to its onViewClick method. The constructor fills
 * the fields and attaches debounced click listeners. unbind nulls the fields and detaches those
 * listeners, and may run only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.SlideViewPager;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * None of the three clickable views has a field on the activity, so these references are the
   * only way unbind can reach them to remove their listeners.
   */
  private View viewOrderStatusContainer;

  private View viewOrderStatusCancel;

  private View viewOrderStatusConfirm;

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another class, so a layout mismatch fails at bind time.
    target.tabPurchaseOrderList = Utils.findRequiredViewAsType(source, R.id.tab_purchase_order_list, "field 'tabPurchaseOrderList'", TabLayout.class);
    target.vpOrderList = Utils.findRequiredViewAsType(source, R.id.vp_order_list, "field 'vpOrderList'", SlideViewPager.class);
    target.rvOrderStatusList = Utils.findRequiredViewAsType(source, R.id.rv_order_status_list, "field 'rvOrderStatusList'", RecyclerView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.flOrderStatusFilterContainer = Utils.findRequiredViewAsType(source, R.id.fl_order_status_filter_container, "field 'flOrderStatusFilterContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_order_status_container, "method 'onViewClick'");
    viewOrderStatusContainer = view;
    // The debouncing listener ignores clicks that come before the previous one is handled. The
    // activity's handler receives the clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_status_cancel, "method 'onViewClick'");
    viewOrderStatusCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_status_confirm, "method 'onViewClick'");
    viewOrderStatusConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the cleanup makes a second call throw rather than repeat it.
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPurchaseOrderList = null;
    target.vpOrderList = null;
    target.rvOrderStatusList = null;
    target.tvOrderStatus = null;
    target.flOrderStatusFilterContainer = null;

    // Each anonymous listener holds the activity, so detaching them keeps the views from keeping
    // it reachable.
    viewOrderStatusContainer.setOnClickListener(null);
    viewOrderStatusContainer = null;
    viewOrderStatusCancel.setOnClickListener(null);
    viewOrderStatusCancel = null;
    viewOrderStatusConfirm.setOnClickListener(null);
    viewOrderStatusConfirm = null;
  }
}
