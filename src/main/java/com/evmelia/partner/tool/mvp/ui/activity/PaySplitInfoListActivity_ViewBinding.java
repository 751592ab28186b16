/*
 * Connects PaySplitInfoListActivity's fields and click handler to views in the inflated layout,
 * and removes those connections on unbind. The constructor looks up the list and the pay button,
 * and routes clicks on the pay button and on the service phone row to onClick. unbind clears the
 * fields and the listeners and can run only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class PaySplitInfoListActivity_ViewBinding implements Unbinder {
  private PaySplitInfoListActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View viewTvSplitPay;

  private View viewLlServiceTel;

  @UiThread
  public PaySplitInfoListActivity_ViewBinding(final PaySplitInfoListActivity target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id or a view of the wrong type makes binding fail
    // rather than leaving the field null.
    target.rvPaySplitInfoList = Utils.findRequiredViewAsType(source, R.id.rv_pay_split_info_list, "field 'rvPaySplitInfoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_split_pay, "field 'tvSplitPay' and method 'onClick'");
    target.tvSplitPay = Utils.castView(view, R.id.tv_split_pay, "field 'tvSplitPay'", TextView.class);
    viewTvSplitPay = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so onClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_tel, "method 'onClick'");
    viewLlServiceTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySplitInfoListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaySplitInfoList = null;
    target.tvSplitPay = null;

    viewTvSplitPay.setOnClickListener(null);
    viewTvSplitPay = null;
    viewLlServiceTel.setOnClickListener(null);
    viewLlServiceTel = null;
  }
}
