/*
 * Connects MerchantDetailActivity to its layout. The constructor looks up each view by id in the
 * source view and stores it in the activity's fields; Butter Knife's required-view lookups throw
 * when an id is missing or has the wrong type. Clickable views get a DebouncingOnClickListener
 * that forwards to onViewClicked, and each is also kept in a field here. unbind later clears those
 * listeners and nulls every activity field, so it must run only once, after the constructor.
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

public class MerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which marks the binding as
   * cleared.
   */
  private MerchantDetailActivity target;

  /**
   * Each of the seven view fields holds a clickable view only so that unbind can remove its
   * listener.
   */
  private View viewSixMonthBtn;

  private View viewSevenDayBtn;

  private View viewChangeProduct;

  private View viewRemarkBtn;

  private View viewTransfer;

  private View viewCall;

  private View viewRealTime;

  @UiThread
  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the looked-up view until it is cast into the
    // activity field and kept in its own field.
    View view;
    // Plain fields are found and cast in one step; the string names the field in the error raised
    // when the view is missing or of the wrong type.
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvDiscountAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_all, "field 'tvDiscountAllMoney'", TextView.class);
    // Clickable fields are found first as plain views, so the same view can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn' and method 'onViewClicked'");
    target.tvMoneySixMonthBtn = Utils.castView(view, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn'", TextView.class);
    viewSixMonthBtn = view;
    // Butter Knife's debouncing listener drops a click that arrives before the main thread has
    // re-enabled clicks after the previous one; the kept click is passed to onViewClicked with its
    // view, whose id picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn' and method 'onViewClicked'");
    target.tvMoneySevenDayBtn = Utils.castView(view, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn'", TextView.class);
    viewSevenDayBtn = view;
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
    view = Utils.findRequiredView(source, R.id.ll_merchant_detail_change_product, "field 'llMerchantDetailChangeProduct' and method 'onViewClicked'");
    target.llMerchantDetailChangeProduct = Utils.castView(view, R.id.ll_merchant_detail_change_product, "field 'llMerchantDetailChangeProduct'", LinearLayout.class);
    viewChangeProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMerchantDetailChangeProductName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detail_change_product_name, "field 'tvMerchantDetailChangeProductName'", TextView.class);
    target.tvMerchantDetailChangeProductDes = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detail_change_product_des, "field 'tvMerchantDetailChangeProductDes'", TextView.class);
    target.givMerchantDetailEmpty = Utils.findRequiredViewAsType(source, R.id.giv_merchant_detail_empty, "field 'givMerchantDetailEmpty'", GifImageView.class);
    target.etMerchantDetailRemark = Utils.findRequiredViewAsType(source, R.id.et_merchant_detail_remark, "field 'etMerchantDetailRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_merchant_detail_remark, "field 'btnMerchantDetailRemark' and method 'onViewClicked'");
    target.btnMerchantDetailRemark = Utils.castView(view, R.id.btn_merchant_detail_remark, "field 'btnMerchantDetailRemark'", TextView.class);
    viewRemarkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_detail_transfer, "field 'tvMerchantDetailTransfer' and method 'onViewClicked'");
    target.tvMerchantDetailTransfer = Utils.castView(view, R.id.tv_merchant_detail_transfer, "field 'tvMerchantDetailTransfer'", TextView.class);
    viewTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The call icon and the real-time row have no activity field; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_time, "method 'onViewClicked'");
    viewRealTime = view;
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
    // Reads the target once so that a second unbind finds null and throws instead of clearing
    // views twice.
    MerchantDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.tvUserInfo = null;
    target.tvAllMoney = null;
    target.tvDiscountAllMoney = null;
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
    target.llMerchantDetailChangeProduct = null;
    target.tvMerchantDetailChangeProductName = null;
    target.tvMerchantDetailChangeProductDes = null;
    target.givMerchantDetailEmpty = null;
    target.etMerchantDetailRemark = null;
    target.btnMerchantDetailRemark = null;
    target.tvMerchantDetailTransfer = null;

    // Removes each click listener before dropping its view, so a click no longer reaches an
    // activity whose fields are null.
    viewSixMonthBtn.setOnClickListener(null);
    viewSixMonthBtn = null;
    viewSevenDayBtn.setOnClickListener(null);
    viewSevenDayBtn = null;
    viewChangeProduct.setOnClickListener(null);
    viewChangeProduct = null;
    viewRemarkBtn.setOnClickListener(null);
    viewRemarkBtn = null;
    viewTransfer.setOnClickListener(null);
    viewTransfer = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewRealTime.setOnClickListener(null);
    viewRealTime = null;
  }
}
