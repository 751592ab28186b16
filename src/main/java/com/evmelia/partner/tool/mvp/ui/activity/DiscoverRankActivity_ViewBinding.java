/*
 * Binds the rank screen's six annotated view fields from a root view and clears them again on
 * unbind. The constructor looks up each id, requires it to exist and casts it to the field's type;
 * if either check fails, the quoted field name appears in the error. unbind drops its reference to
 * the activity first, so a second call finds it null and throws IllegalStateException.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class DiscoverRankActivity_ViewBinding implements Unbinder {
  private DiscoverRankActivity target;

  @UiThread
  public DiscoverRankActivity_ViewBinding(DiscoverRankActivity target, View source) {
    this.target = target;

    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvActiveMachineNum = Utils.findRequiredViewAsType(source, R.id.tv_active_machine_num, "field 'tvActiveMachineNum'", TextView.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rvRankList = Utils.findRequiredViewAsType(source, R.id.rv_rank_list, "field 'rvRankList'", RecyclerView.class);
    target.tvRankDateText = Utils.findRequiredViewAsType(source, R.id.tv_rank_date_text, "field 'tvRankDateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding these views after unbinding.
    target.tvUserInfo = null;
    target.tvActiveMachineNum = null;
    target.tvRankNum = null;
    target.rlHead = null;
    target.rvRankList = null;
    target.tvRankDateText = null;
  }
}
