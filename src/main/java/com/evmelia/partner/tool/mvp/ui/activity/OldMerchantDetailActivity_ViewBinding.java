/*
 * Connects OldMerchantDetailActivity's views to its fields and its click handler. The constructor
 * finds each required view in the source view, casts it to the field's type and assigns it, and
 * gives five views a debouncing listener that forwards to onViewClicked. Those five clickable
 * views are also kept in fields so unbind can remove their listeners. unbind clears every bound
 * field and listener and can run only once, because a second call throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.evmelia.partner.tool.R;

import pl.droidsonroids.gif.GifImageView;

public class OldMerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OldMerchantDetailActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View viewIvCall;

  private View viewBtnMerchantDetailRemark;

  private View viewTvMoneySixMonthBtn;

  private View viewTvMoneySevenDayBtn;

  private View viewLlRealTime;

  @UiThread
  public OldMerchantDetailActivity_ViewBinding(final OldMerchantDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field type, and
    // then given its listener; the local variable view is reused for each one.
    view = Utils.findRequiredView(source, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn' and method 'onViewClicked'");
    target.tvMoneySixMonthBtn = Utils.castView(view, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn'", TextView.class);
    viewTvMoneySixMonthBtn = view;
    // The debouncing listener ignores clicks until it re-enables itself, so a fast double tap on a
    // range button starts only one chart load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn' and method 'onViewClicked'");
    target.tvMoneySevenDayBtn = Utils.castView(view, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn'", TextView.class);
    viewTvMoneySevenDayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chartTeamMoney = Utils.findRequiredViewAsType(source, R.id.chart_team_money, "field 'chartTeamMoney'", BarChart.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvT0Num = Utils.findRequiredViewAsType(source, R.id.tv_t0_num, "field 'tvT0Num'", TextView.class);
    target.tvT0Money = Utils.findRequiredViewAsType(source, R.id.tv_t0_money, "field 'tvT0Money'", TextView.class);
    target.tvT1Money = Utils.findRequiredViewAsType(source, R.id.tv_t1_money, "field 'tvT1Money'", TextView.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'tvOtherMoney'", TextView.class);
    target.llMerchantEmptyContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchant_empty_container, "field 'llMerchantEmptyContainer'", LinearLayout.class);
    target.rlMerchantInfoContainer = Utils.findRequiredViewAsType(source, R.id.rl_merchant_info_container, "field 'rlMerchantInfoContainer'", RelativeLayout.class);
    target.tvMerchantEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_empty_info, "field 'tvMerchantEmptyInfo'", TextView.class);
    target.llMerchantDetailInfoCall = Utils.findRequiredViewAsType(source, R.id.ll_merchant_detail_info_call, "field 'llMerchantDetailInfoCall'", LinearLayout.class);
    target.llMerchantDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchant_detail_container, "field 'llMerchantDetailContainer'", LinearLayout.class);
    target.givMerchantDetailEmpty = Utils.findRequiredViewAsType(source, R.id.giv_merchant_detail_empty, "field 'givMerchantDetailEmpty'", GifImageView.class);
    target.etMerchantDetailRemark = Utils.findRequiredViewAsType(source, R.id.et_merchant_detail_remark, "field 'etMerchantDetailRemark'", EditText.class);
    // iv_call, ll_real_time and the remark button have no fields in the activity and are bound
    // only for their clicks.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    viewIvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_time, "method 'onViewClicked'");
    viewLlRealTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merchant_detail_remark, "method 'onViewClicked'");
    viewBtnMerchantDetailRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMerchantDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is nulled before the views are cleared, so the guard above catches any
    // later call.
    this.target = null;

    target.tvUserInfo = null;
    target.tvAllMoney = null;
    target.tvMoneySixMonthBtn = null;
    target.tvMoneySevenDayBtn = null;
    target.chartTeamMoney = null;
    target.tvOpenTime = null;
    target.tvT0Num = null;
    target.tvT0Money = null;
    target.tvT1Money = null;
    target.tvOtherMoney = null;
    target.llMerchantEmptyContainer = null;
    target.rlMerchantInfoContainer = null;
    target.tvMerchantEmptyInfo = null;
    target.llMerchantDetailInfoCall = null;
    target.llMerchantDetailContainer = null;
    target.givMerchantDetailEmpty = null;
    target.etMerchantDetailRemark = null;

    // Removing the listeners releases the anonymous classes that hold target, so the detached
    // views can no longer call onViewClicked.
    viewTvMoneySixMonthBtn.setOnClickListener(null);
    viewTvMoneySixMonthBtn = null;
    viewTvMoneySevenDayBtn.setOnClickListener(null);
    viewTvMoneySevenDayBtn = null;
    viewIvCall.setOnClickListener(null);
    viewIvCall = null;
    viewLlRealTime.setOnClickListener(null);
    viewLlRealTime = null;
    viewBtnMerchantDetailRemark.setOnClickListener(null);
    viewBtnMerchantDetailRemark = null;
  }
}
