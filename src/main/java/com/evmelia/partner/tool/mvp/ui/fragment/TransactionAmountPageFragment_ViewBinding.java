/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id in the inflated layout and
 * assigns them to its fields; unbind sets both to null again. A missing view or a view of the
 * wrong type makes the constructor throw.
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

public class TransactionAmountPageFragment_ViewBinding implements Unbinder {
  private TransactionAmountPageFragment target;

  @UiThread
  public TransactionAmountPageFragment_ViewBinding(TransactionAmountPageFragment target,
      View source) {
    this.target = target;

    // Each lookup passes the field name as a description, so a failure reports which field could
    // not be bound.
    target.rvTransactionAmountList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_amount_list, "field 'rvTransactionAmountList'", RecyclerView.class);
    target.srlTransactionAmountList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_amount_list, "field 'srlTransactionAmountList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAmountPageFragment target = this.target;
    // Clearing target on the first unbind means a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransactionAmountList = null;
    target.srlTransactionAmountList = null;
  }
}
