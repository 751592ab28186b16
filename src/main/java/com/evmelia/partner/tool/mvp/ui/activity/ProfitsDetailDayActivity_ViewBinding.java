/*
 * Connects ProfitsDetailDayActivity's annotated fields to views in a layout. The constructor looks
 * up each id in source and assigns it after a type check, and unbind clears the target and every
 * field so the activity no longer holds those views.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.evmelia.partner.tool.R;

public class ProfitsDetailDayActivity_ViewBinding implements Unbinder {
  private ProfitsDetailDayActivity target;

  @UiThread
  public ProfitsDetailDayActivity_ViewBinding(ProfitsDetailDayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvProfitsDetailDay = Utils.findRequiredViewAsType(source, R.id.rv_profits_detail_day, "field 'rvProfitsDetailDay'", RecyclerView.class);
    target.tvProfitsDetailDayProfitsMoney = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_profits_money, "field 'tvProfitsDetailDayProfitsMoney'", TextView.class);
    target.chartDataTeamTrade = Utils.findRequiredViewAsType(source, R.id.chart_partner_detail_team_trade, "field 'chartDataTeamTrade'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitsDetailDayActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvProfitsDetailDay = null;
    target.tvProfitsDetailDayProfitsMoney = null;
    target.chartDataTeamTrade = null;
  }
}
