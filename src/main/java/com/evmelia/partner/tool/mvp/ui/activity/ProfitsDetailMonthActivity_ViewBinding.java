/*
 * Wires ProfitsDetailMonthActivity's annotated fields and its onViewClicked handler to a layout.
 * The constructor resolves each required view by id with a type check. For the two tab buttons it
 * also keeps the view and sets a debouncing click listener that forwards to onViewClicked. unbind
 * clears the target's fields, removes both listeners and drops the kept views, and a second unbind
 * fails at once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.evmelia.partner.tool.R;

public class ProfitsDetailMonthActivity_ViewBinding implements Unbinder {
  private ProfitsDetailMonthActivity target;

  /**
   * Kept so unbind can remove the click listeners; they hold the button views until then,
   * independently of the target's fields.
   */
  private View selfButtonView;
  private View teamButtonView;

  @UiThread
  public ProfitsDetailMonthActivity_ViewBinding(ProfitsDetailMonthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvProfitsDetailDay = Utils.findRequiredViewAsType(source, R.id.rv_profits_detail_day, "field 'rvProfitsDetailDay'", RecyclerView.class);
    target.tvProfitsDetailDayProfitsMoney = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_profits_money, "field 'tvProfitsDetailDayProfitsMoney'", TextView.class);
    target.tvProfitsDetailDayProfitsMoneyDay = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_profits_money_day, "field 'tvProfitsDetailDayProfitsMoneyDay'", TextView.class);
    target.tvProfitsDetailDayProfitsMoneyMonth = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_day_profits_money_month, "field 'tvProfitsDetailDayProfitsMoneyMonth'", TextView.class);
    target.chartDataTrade = Utils.findRequiredViewAsType(source, R.id.chart_partner_detail_trade, "field 'chartDataTrade'", BarChart.class);
    View view;
    // Looked up as a plain view first so the same instance can be cast into btnSelf, stored and
    // given the listener; the description names both the field and the method for the error if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.btn_self, "field 'btnSelf' and method 'onViewClicked'");
    target.btnSelf = Utils.castView(view, R.id.btn_self, "field 'btnSelf'", TextView.class);
    selfButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has handled, so
    // rapid taps on a tab reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Underline views are bound as plain View, so no cast or type check beyond View is done.
    target.vLineSelf = Utils.findRequiredView(source, R.id.v_line_self, "field 'vLineSelf'");
    view = Utils.findRequiredView(source, R.id.btn_team, "field 'btnTeam' and method 'onViewClicked'");
    target.btnTeam = Utils.castView(view, R.id.btn_team, "field 'btnTeam'", TextView.class);
    teamButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vLineTeam = Utils.findRequiredView(source, R.id.v_line_team, "field 'vLineTeam'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitsDetailMonthActivity target = this.target;
    // Clearing target first makes a second call throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvProfitsDetailDay = null;
    target.tvProfitsDetailDayProfitsMoney = null;
    target.tvProfitsDetailDayProfitsMoneyDay = null;
    target.tvProfitsDetailDayProfitsMoneyMonth = null;
    target.chartDataTrade = null;
    target.btnSelf = null;
    target.vLineSelf = null;
    target.btnTeam = null;
    target.vLineTeam = null;

    // Removing the listeners stops later taps from reaching the activity through these anonymous
    // classes, which capture target.
    selfButtonView.setOnClickListener(null);
    selfButtonView = null;
    teamButtonView.setOnClickListener(null);
    teamButtonView = null;
  }
}
