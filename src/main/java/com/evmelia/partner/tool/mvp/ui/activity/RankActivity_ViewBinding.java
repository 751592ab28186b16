/*
 * Connects RankActivity's view fields and click handling to an inflated layout, and disconnects
 * them again. The constructor finds each required view by id in source, casts it and stores it in
 * the activity. The back, rank-type and rank-time rows also get a debouncing listener that calls
 * the activity's onViewClicked with the tapped view. Those three rows are kept here so that unbind
 * can clear their listeners after the activity's fields have been set to null.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class RankActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private RankActivity target;

  private View rlBackView;

  private View rlRankTypeView;

  private View rlRankTimeView;

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception that is thrown if the layout lacks this id
    // or the view has the wrong class.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    rlBackView = view;
    // A debouncing listener ignores clicks that arrive before an earlier debounced click has been
    // re-enabled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRankList = Utils.findRequiredViewAsType(source, R.id.rv_rank_list, "field 'rvRankList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_rank_type, "field 'rlRankType' and method 'onViewClicked'");
    target.rlRankType = Utils.castView(view, R.id.rl_rank_type, "field 'rlRankType'", RelativeLayout.class);
    rlRankTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rank_time, "field 'rlRankTime' and method 'onViewClicked'");
    target.rlRankTime = Utils.castView(view, R.id.rl_rank_time, "field 'rlRankTime'", RelativeLayout.class);
    rlRankTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRankType = Utils.findRequiredViewAsType(source, R.id.tv_rank_type, "field 'tvRankType'", TextView.class);
    target.tvRankTime = Utils.findRequiredViewAsType(source, R.id.tv_rank_time, "field 'tvRankTime'", TextView.class);
    target.rlRankData = Utils.findRequiredViewAsType(source, R.id.rl_rank_data, "field 'rlRankData'", RelativeLayout.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // unbind may run only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvRankList = null;
    target.rlRankType = null;
    target.rlRankTime = null;
    target.tvRankType = null;
    target.tvRankTime = null;
    target.rlRankData = null;
    target.tvRankName = null;

    // The saved views are used here because the activity's fields were cleared above. Removing the
    // listeners also drops the views' references to the listeners, which captured target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRankTypeView.setOnClickListener(null);
    rlRankTypeView = null;
    rlRankTimeView.setOnClickListener(null);
    rlRankTimeView = null;
  }
}
