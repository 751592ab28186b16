/*
 * Binds DataSaveMoneyListActivity's remaining-time text and list view by id into its fields, with
 * no click handling. unbind may run only once and nulls both fields.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class DataSaveMoneyListActivity_ViewBinding implements Unbinder {
  private DataSaveMoneyListActivity target;

  @UiThread
  public DataSaveMoneyListActivity_ViewBinding(DataSaveMoneyListActivity target, View source) {
    this.target = target;

    target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
    target.rvRemindMoneyList = Utils.findRequiredViewAsType(source, R.id.rv_remind_money_list, "field 'rvRemindMoneyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataSaveMoneyListActivity target = this.target;
    // A repeated unbind fails here rather than quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemindTime = null;
    target.rvRemindMoneyList = null;
  }
}
