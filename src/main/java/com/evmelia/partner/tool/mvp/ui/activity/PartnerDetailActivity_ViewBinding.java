/*
 * Connects the views of PartnerDetailActivity's layout to the activity's fields and sends clicks
 * on nine views to the activity's single onViewClicked, which has to tell them apart by view id.
 * The constructor looks up every view in source and assigns it to the target. For each clickable
 * view it also keeps the view in a field of this binding and sets a debouncing listener on it.
 * unbind can run once: it nulls the target's fields, removes every listener and drops the kept
 * views, and a second call throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.evmelia.partner.tool.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds the views and click handlers of PartnerDetailActivity, as ButterKnife generates it from the
 * activity's annotations. unbind undoes exactly what the constructor sets up.
 */
public class PartnerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, and a null value here marks the binding as already released.
   */
  private PartnerDetailActivity target;
  /**
   * Each clickable view is kept here, apart from the target's field, so that unbind can still
   * reach it after nulling the target's fields. For the three ll_ roots this field is the only
   * reference, as the activity has no field for them.
   */
  private View viewIvCall;
  private View viewIvUserHead;
  private View viewLlPartnerDetailMerchantRoot;
  private View viewLlPartnerDetailTradeRoot;
  private View viewLlPartnerDetailStandardsRoot;
  private View viewTvMoneySevenDayBtn;
  private View viewTvMoneySixMonthBtn;
  private View viewTvTeamSevenDayBtn;
  private View viewTvTeamSixMonthBtn;

  @UiThread
  public PartnerDetailActivity_ViewBinding(final PartnerDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between finding it and storing it.
    View view;
    // findRequiredView throws an IllegalStateException that quotes this text when the id is
    // missing from source, so a layout without the view fails at bind time rather than at first
    // use.
    view = Utils.findRequiredView(source, R.id.tv_team_seven_day_btn, "field 'tvTeamSevenDayBtn' and method 'onViewClicked'");
    // castView checks the view's type and throws, naming the field, when the view is not a
    // TextView.
    target.tvTeamSevenDayBtn = Utils.castView(view, R.id.tv_team_seven_day_btn, "field 'tvTeamSevenDayBtn'", TextView.class);
    viewTvTeamSevenDayBtn = view;
    // The anonymous listener holds the target activity, which is why unbind has to take it off the
    // view again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view itself and must tell the nine sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_six_month_btn, "field 'tvTeamSixMonthBtn' and method 'onViewClicked'");
    target.tvTeamSixMonthBtn = Utils.castView(view, R.id.tv_team_six_month_btn, "field 'tvTeamSixMonthBtn'", TextView.class);
    viewTvTeamSixMonthBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this
    // binding.
    target.tvPartnerDetailMerchantCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_merchant_current_month, "field 'tvPartnerDetailMerchantCurrentMonth'", TextView.class);
    target.tvPartnerDetailMerchantToday = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_merchant_today, "field 'tvPartnerDetailMerchantToday'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvTeamMerchantNum = Utils.findRequiredViewAsType(source, R.id.tv_team_merchant_num, "field 'tvTeamMerchantNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    viewIvUserHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPartnerDetailRegisterSelf = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_register_self, "field 'tvPartnerDetailRegisterSelf'", TextView.class);
    target.tvPartnerDetailRegisterTeam = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_register_team, "field 'tvPartnerDetailRegisterTeam'", TextView.class);
    target.tvPartnerDetailMoneyToday = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_money_today, "field 'tvPartnerDetailMoneyToday'", TextView.class);
    target.tvPartnerDetailMoneyCurrentMonthAll = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_money_current_month_all, "field 'tvPartnerDetailMoneyCurrentMonthAll'", TextView.class);
    target.tvPartnerDetailStandardsToday = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_standards_today, "field 'tvPartnerDetailStandardsToday'", TextView.class);
    target.tvPartnerDetailStandardsCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_standards_current_month, "field 'tvPartnerDetailStandardsCurrentMonth'", TextView.class);
    target.tvPartnerDetailTeamMerchant = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_team_merchant, "field 'tvPartnerDetailTeamMerchant'", TextView.class);
    target.tvPartnerDetailTeamStandards = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_team_standards, "field 'tvPartnerDetailTeamStandards'", TextView.class);
    target.tvT0Money = Utils.findRequiredViewAsType(source, R.id.tv_t0_money, "field 'tvT0Money'", TextView.class);
    target.tvT1Money = Utils.findRequiredViewAsType(source, R.id.tv_t1_money, "field 'tvT1Money'", TextView.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'tvOtherMoney'", TextView.class);
    target.tvDiscountMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_all, "field 'tvDiscountMoneyAll'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    // The two bar charts are bound like any other view and must be BarChart in the layout, or the
    // cast throws.
    target.chartTeamMoney = Utils.findRequiredViewAsType(source, R.id.chart_team_money, "field 'chartTeamMoney'", BarChart.class);
    target.chartTeamMerchant = Utils.findRequiredViewAsType(source, R.id.chart_team_merchant, "field 'chartTeamMerchant'", BarChart.class);
    target.svPartnerDetail = Utils.findRequiredViewAsType(source, R.id.sv_partner_detail, "field 'svPartnerDetail'", ScrollView.class);
    target.givPartnerDetailEmpty = Utils.findRequiredViewAsType(source, R.id.giv_partner_detail_empty, "field 'givPartnerDetailEmpty'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    viewIvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn' and method 'onViewClicked'");
    target.tvMoneySevenDayBtn = Utils.castView(view, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn'", TextView.class);
    viewTvMoneySevenDayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn' and method 'onViewClicked'");
    target.tvMoneySixMonthBtn = Utils.castView(view, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn'", TextView.class);
    viewTvMoneySixMonthBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click matters for this root: no target field is set, only the listener and the kept
    // view.
    view = Utils.findRequiredView(source, R.id.ll_partner_detail_merchant_root, "method 'onViewClicked'");
    viewLlPartnerDetailMerchantRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partner_detail_trade_root, "method 'onViewClicked'");
    viewLlPartnerDetailTradeRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partner_detail_standards_root, "method 'onViewClicked'");
    viewLlPartnerDetailStandardsRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so that the rest of the method can still
    // reach the activity.
    PartnerDetailActivity target = this.target;
    // A second call fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be collected even if the activity object lives
    // on.
    target.tvTeamSevenDayBtn = null;
    target.tvTeamSixMonthBtn = null;
    target.tvPartnerDetailMerchantCurrentMonth = null;
    target.tvPartnerDetailMerchantToday = null;
    target.tvUserInfo = null;
    target.tvTeamMerchantNum = null;
    target.ivUserHead = null;
    target.tvPartnerDetailRegisterSelf = null;
    target.tvPartnerDetailRegisterTeam = null;
    target.tvPartnerDetailMoneyToday = null;
    target.tvPartnerDetailMoneyCurrentMonthAll = null;
    target.tvPartnerDetailStandardsToday = null;
    target.tvPartnerDetailStandardsCurrentMonth = null;
    target.tvPartnerDetailTeamMerchant = null;
    target.tvPartnerDetailTeamStandards = null;
    target.tvT0Money = null;
    target.tvT1Money = null;
    target.tvOtherMoney = null;
    target.tvDiscountMoneyAll = null;
    target.tvRegisterTime = null;
    target.chartTeamMoney = null;
    target.chartTeamMerchant = null;
    target.svPartnerDetail = null;
    target.givPartnerDetailEmpty = null;
    target.ivCall = null;
    target.tvMoneySevenDayBtn = null;
    target.tvMoneySixMonthBtn = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // listener, and the kept view is then released too.
    viewIvCall.setOnClickListener(null);
    viewIvCall = null;
    viewIvUserHead.setOnClickListener(null);
    viewIvUserHead = null;
    viewLlPartnerDetailMerchantRoot.setOnClickListener(null);
    viewLlPartnerDetailMerchantRoot = null;
    viewLlPartnerDetailTradeRoot.setOnClickListener(null);
    viewLlPartnerDetailTradeRoot = null;
    viewLlPartnerDetailStandardsRoot.setOnClickListener(null);
    viewLlPartnerDetailStandardsRoot = null;
    viewTvMoneySevenDayBtn.setOnClickListener(null);
    viewTvMoneySevenDayBtn = null;
    viewTvMoneySixMonthBtn.setOnClickListener(null);
    viewTvMoneySixMonthBtn = null;
    viewTvTeamSevenDayBtn.setOnClickListener(null);
    viewTvTeamSevenDayBtn = null;
    viewTvTeamSixMonthBtn.setOnClickListener(null);
    viewTvTeamSixMonthBtn = null;
  }
}
