/*
 * Connects PersonSearchActivity's back icon, search box and list fields to views in the inflated
 * layout, and routes back-icon clicks to onViewClicked. unbind clears the fields and the click
 * listener and can run only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class PersonSearchActivity_ViewBinding implements Unbinder {
  private PersonSearchActivity target;

  /**
   * Kept so that unbind can detach the back icon's click listener.
   */
  private View viewIvBack;

  @UiThread
  public PersonSearchActivity_ViewBinding(final PersonSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // etKey and rvPersonList get no listeners here, so unbind only sets them to null.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
    target.rvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_person_list, "field 'rvPersonList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSearchActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etKey = null;
    target.rvPersonList = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
