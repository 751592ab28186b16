/*
 * Binds views from a DataFragment layout into the fragment's fields, and sends clicks on ten of
 * those views to the fragment's one onViewClicked handler; unbind later undoes both. The
 * constructor looks up each view in source by resource id and writes it into a field on target.
 * For each clickable view it also keeps the view in a private field here, so that unbind can
 * detach its listener. Four of the clickable views are also fragment fields, while the six row
 * roots are held only by this binding. unbind may run once, and after it the fragment's bound
 * fields are null and no bound view calls back into it.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a null value here marks the binding as
   * already cleared.
   */
  private DataFragment target;

  /**
   * Kept only so unbind can remove its listener; until then, the same instance is also stored in
   * target.tvMoneySixMonthBtn.
   */
  private View moneySixMonthBtnView;

  private View moneySevenDayBtnView;

  private View teamSixMonthBtnView;

  private View teamSevenDayBtnView;

  /**
   * Row root views that have click listeners but no fragment field, so this binding is the only
   * place that holds them.
   */
  private View registerRootView;

  private View standardsRootView;

  private View moneyRootView;

  private View merchantRootView;

  private View incomeRootView;

  private View machineRootView;

  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    target.llDataHomeContainer = Utils.findRequiredViewAsType(source, R.id.ll_data_home_container, "field 'llDataHomeContainer'", LinearLayout.class);
    // Reused for every clickable lookup: the view is found once as a plain View and then cast for
    // the field, so the field and the listener refer to the same instance.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn' and method 'onViewClicked'");
    target.tvMoneySixMonthBtn = Utils.castView(view, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn'", TextView.class);
    moneySixMonthBtnView = view;
    // The anonymous listener reaches the fragment through the constructor's target parameter, not
    // this.target, so it keeps the fragment reachable until unbind removes it;
    // DebouncingOnClickListener shares one debounce across these listeners, so a click that
    // arrives before that debounce is reset is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call this same handler, so it must tell the views apart from the view
        // passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn' and method 'onViewClicked'");
    target.tvMoneySevenDayBtn = Utils.castView(view, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn'", TextView.class);
    moneySevenDayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener use findRequiredViewAsType, which finds and casts in a single step.
    target.chartTeamMoney = Utils.findRequiredViewAsType(source, R.id.chart_team_money, "field 'chartTeamMoney'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.tv_team_six_month_btn, "field 'tvTeamSixMonthBtn' and method 'onViewClicked'");
    target.tvTeamSixMonthBtn = Utils.castView(view, R.id.tv_team_six_month_btn, "field 'tvTeamSixMonthBtn'", TextView.class);
    teamSixMonthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_seven_day_btn, "field 'tvTeamSevenDayBtn' and method 'onViewClicked'");
    target.tvTeamSevenDayBtn = Utils.castView(view, R.id.tv_team_seven_day_btn, "field 'tvTeamSevenDayBtn'", TextView.class);
    teamSevenDayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartTeamMerchant = Utils.findRequiredViewAsType(source, R.id.chart_team_merchant, "field 'chartTeamMerchant'", BarChart.class);
    target.flDataContainer = Utils.findRequiredViewAsType(source, R.id.fl_data_container, "field 'flDataContainer'", FrameLayout.class);
    target.tvDataHomeMoneyMonth = Utils.findRequiredViewAsType(source, R.id.tv_data_home_money_month, "field 'tvDataHomeMoneyMonth'", TextView.class);
    target.tvDataHomeMoneyDay = Utils.findRequiredViewAsType(source, R.id.tv_data_home_money_day, "field 'tvDataHomeMoneyDay'", TextView.class);
    target.tvDataHomeMerchantMonth = Utils.findRequiredViewAsType(source, R.id.tv_data_home_merchant_month, "field 'tvDataHomeMerchantMonth'", TextView.class);
    target.tvDataHomeMerchantDay = Utils.findRequiredViewAsType(source, R.id.tv_data_home_merchant_day, "field 'tvDataHomeMerchantDay'", TextView.class);
    target.tvDataHomeStandardsMonth = Utils.findRequiredViewAsType(source, R.id.tv_data_home_standards_month, "field 'tvDataHomeStandardsMonth'", TextView.class);
    target.tvDataHomeStandardsDay = Utils.findRequiredViewAsType(source, R.id.tv_data_home_standards_day, "field 'tvDataHomeStandardsDay'", TextView.class);
    target.tvDataHomeIncomeMonth = Utils.findRequiredViewAsType(source, R.id.tv_data_home_income_month, "field 'tvDataHomeIncomeMonth'", TextView.class);
    target.tvDataHomeIncomeDay = Utils.findRequiredViewAsType(source, R.id.tv_data_home_income_day, "field 'tvDataHomeIncomeDay'", TextView.class);
    target.tvDataHomeMachineMonth = Utils.findRequiredViewAsType(source, R.id.tv_data_home_machine_month, "field 'tvDataHomeMachineMonth'", TextView.class);
    target.tvDataHomeMachineDay = Utils.findRequiredViewAsType(source, R.id.tv_data_home_machine_day, "field 'tvDataHomeMachineDay'", TextView.class);
    target.tvDataHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_data_home_title, "field 'tvDataHomeTitle'", TextView.class);
    target.tvDataHomeRegisterSelf = Utils.findRequiredViewAsType(source, R.id.tv_data_home_register_self, "field 'tvDataHomeRegisterSelf'", TextView.class);
    target.tvDataHomeRegisterTeam = Utils.findRequiredViewAsType(source, R.id.tv_data_home_register_team, "field 'tvDataHomeRegisterTeam'", TextView.class);
    target.tvDataHomeTeamMerchant = Utils.findRequiredViewAsType(source, R.id.tv_data_home_team_merchant, "field 'tvDataHomeTeamMerchant'", TextView.class);
    target.tvDataHomeTeamStandards = Utils.findRequiredViewAsType(source, R.id.tv_data_home_team_standards, "field 'tvDataHomeTeamStandards'", TextView.class);
    target.ivChart1Empty = Utils.findRequiredViewAsType(source, R.id.iv_chart1_empty, "field 'ivChart1Empty'", ImageView.class);
    target.ivChart2Empty = Utils.findRequiredViewAsType(source, R.id.iv_chart2_empty, "field 'ivChart2Empty'", ImageView.class);
    // The cast is checked against ScrollView, so changing this view's class in the layout needs a
    // matching change here and in the fragment's field type.
    target.srlDataContainer = Utils.findRequiredViewAsType(source, R.id.srl_data_container, "field 'srlDataContainer'", ScrollView.class);
    target.srlDataFragment = Utils.findRequiredViewAsType(source, R.id.srl_data_fragment, "field 'srlDataFragment'", SmartRefreshLayout.class);
    target.dataProductTitle = Utils.findRequiredViewAsType(source, R.id.data_product_title, "field 'dataProductTitle'", DCommonProductTitleView.class);
    // The description names only the method because no field is bound; it appears in the exception
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_data_home_register_root, "method 'onViewClicked'");
    registerRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_standards_root, "method 'onViewClicked'");
    standardsRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_money_root, "method 'onViewClicked'");
    moneyRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_merchant_root, "method 'onViewClicked'");
    merchantRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_income_root, "method 'onViewClicked'");
    incomeRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_home_machine_root, "method 'onViewClicked'");
    machineRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling target before any clearing means a second call hits the null check and throws instead
   * of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view hierarchy be released while the fragment object
    // lives on; fragment code that reads these fields after unbind gets null.
    target.llDataHomeContainer = null;
    target.tvMoneySixMonthBtn = null;
    target.tvMoneySevenDayBtn = null;
    target.chartTeamMoney = null;
    target.tvTeamSixMonthBtn = null;
    target.tvTeamSevenDayBtn = null;
    target.chartTeamMerchant = null;
    target.flDataContainer = null;
    target.tvDataHomeMoneyMonth = null;
    target.tvDataHomeMoneyDay = null;
    target.tvDataHomeMerchantMonth = null;
    target.tvDataHomeMerchantDay = null;
    target.tvDataHomeStandardsMonth = null;
    target.tvDataHomeStandardsDay = null;
    target.tvDataHomeIncomeMonth = null;
    target.tvDataHomeIncomeDay = null;
    target.tvDataHomeMachineMonth = null;
    target.tvDataHomeMachineDay = null;
    target.tvDataHomeTitle = null;
    target.tvDataHomeRegisterSelf = null;
    target.tvDataHomeRegisterTeam = null;
    target.tvDataHomeTeamMerchant = null;
    target.tvDataHomeTeamStandards = null;
    target.ivChart1Empty = null;
    target.ivChart2Empty = null;
    target.srlDataContainer = null;
    target.srlDataFragment = null;
    target.dataProductTitle = null;

    // Removing each listener drops the anonymous class's reference to the fragment; these fields
    // are non-null at this point because the constructor either set all of them or threw.
    moneySixMonthBtnView.setOnClickListener(null);
    moneySixMonthBtnView = null;
    moneySevenDayBtnView.setOnClickListener(null);
    moneySevenDayBtnView = null;
    teamSixMonthBtnView.setOnClickListener(null);
    teamSixMonthBtnView = null;
    teamSevenDayBtnView.setOnClickListener(null);
    teamSevenDayBtnView = null;
    registerRootView.setOnClickListener(null);
    registerRootView = null;
    standardsRootView.setOnClickListener(null);
    standardsRootView = null;
    moneyRootView.setOnClickListener(null);
    moneyRootView = null;
    merchantRootView.setOnClickListener(null);
    merchantRootView = null;
    incomeRootView.setOnClickListener(null);
    incomeRootView = null;
    machineRootView.setOnClickListener(null);
    machineRootView = null;
  }
}
