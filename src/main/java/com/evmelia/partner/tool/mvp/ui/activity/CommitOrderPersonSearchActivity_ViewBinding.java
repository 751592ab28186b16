/*
 * Fills the consignee search activity's back button, keyword field and result list from the given
 * root by id. Each lookup throws if its view is missing or of another class. unbind nulls those
 * fields once and throws if called again.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class CommitOrderPersonSearchActivity_ViewBinding implements Unbinder {
  private CommitOrderPersonSearchActivity target;

  @UiThread
  public CommitOrderPersonSearchActivity_ViewBinding(CommitOrderPersonSearchActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
    target.rvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_person_list, "field 'rvPersonList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The member is nulled before the fields are cleared, so a repeated call fails at the null
    // check.
    CommitOrderPersonSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etKey = null;
    target.rvPersonList = null;
  }
}
