/*
 * Binds the ranking home screen's single RecyclerView field from a root view, failing if the id is
 * missing or of another type, and clears the field on unbind; a second unbind throws
 * IllegalStateException because the target reference is dropped first.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class DiscoverRankHomeActivity_ViewBinding implements Unbinder {
  private DiscoverRankHomeActivity target;

  @UiThread
  public DiscoverRankHomeActivity_ViewBinding(DiscoverRankHomeActivity target, View source) {
    this.target = target;

    target.rvDiscoverRankHome = Utils.findRequiredViewAsType(source, R.id.rv_discover_rank_home, "field 'rvDiscoverRankHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverRankHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscoverRankHome = null;
  }
}
