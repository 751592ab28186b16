/*
 * Finds the withdrawal list's RecyclerView and refresh layout by id in the given root and stores
 * them in a WalletListActivity; unbind clears both fields.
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

public class WalletListActivity_ViewBinding implements Unbinder {
  private WalletListActivity target;

  @UiThread
  public WalletListActivity_ViewBinding(WalletListActivity target, View source) {
    this.target = target;

    target.rvWalletList = Utils.findRequiredViewAsType(source, R.id.rv_wallet_list, "field 'rvWalletList'", RecyclerView.class);
    target.srlWalletList = Utils.findRequiredViewAsType(source, R.id.srl_wallet_list, "field 'srlWalletList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletListActivity target = this.target;
    // A second call finds target already null and throws, because the first call nulls it before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWalletList = null;
    target.srlWalletList = null;
  }
}
