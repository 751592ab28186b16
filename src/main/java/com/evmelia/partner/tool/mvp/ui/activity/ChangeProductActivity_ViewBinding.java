/*
 * Routes clicks on two views of ChangeProductActivity to its onViewClicked through debouncing
 * listeners, without binding any fields. unbind detaches both listeners and drops the target, so a
 * second unbind throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public final class ChangeProductActivity_ViewBinding implements Unbinder {
  private ChangeProductActivity target;

  /**
   * Only the clicked views are kept, so that unbind can remove their listeners.
   */
  private View tvChangeProductNoView;
  private View tvChangeProductApplyView;

  @UiThread
  public ChangeProductActivity_ViewBinding(final ChangeProductActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, during construction, not at click time.
    view = Utils.findRequiredView(source, R.id.tv_change_product_no, "method 'onViewClicked'");
    tvChangeProductNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_product_apply, "method 'onViewClicked'");
    tvChangeProductApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeProductActivity target = this.target;
    // Nulling the target after this check makes every later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvChangeProductNoView.setOnClickListener(null);
    tvChangeProductNoView = null;
    tvChangeProductApplyView.setOnClickListener(null);
    tvChangeProductApplyView = null;
  }
}
