/*
 * Connects RealTimeTradeActivity to its inflated layout. The layout holds a trade list inside a
 * refresh layout, a time filter panel with start and end rows, year, month and day wheels, reset
 * and confirm buttons and a shadow view. It also holds a row of type filter tabs with underline
 * views, and a total money text. The constructor fills each activity field from a required lookup
 * in source. Ten views also get a debouncing listener that calls the activity's single
 * onViewClicked with the clicked view. unbind clears everything once and throws if it is called a
 * second time.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RealTimeTradeActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity only from construction until unbind; unbind nulls it, so a repeated
   * unbind is detected.
   */
  private RealTimeTradeActivity target;

  /**
   * The ten fields ending in View keep the clickable views only so that unbind can detach their
   * listeners. The shadow's field here is timeFilterShadowView, while the activity's field is
   * viewTimeFilterShadow.
   */
  private View llTimeFilterBtnView;

  private View rlStartTimeView;

  private View rlEndTimeView;

  private View tvTimeResetView;

  private View tvTimeConfirmView;

  private View timeFilterShadowView;

  private View tvTypeFilterCreditView;

  private View tvTypeFilterBankView;

  private View tvTypeFilterOtherView;

  private View tvTypeFilterAllView;

  /**
   * Every lookup here is required. A missing id, or a view of another class, makes binding throw
   * with the quoted field description, so the layout must contain all thirty-one bound ids.
   */
  @UiThread
  public RealTimeTradeActivity_ViewBinding(final RealTimeTradeActivity target, View source) {
    this.target = target;

    // This scratch variable is reused for each clickable view, between its lookup and the
    // registration of its listener.
    View view;
    // A view that needs no click handling is looked up and cast in one call.
    target.rvTradeList = Utils.findRequiredViewAsType(source, R.id.rv_trade_list, "field 'rvTradeList'", RecyclerView.class);
    target.srlTradeList = Utils.findRequiredViewAsType(source, R.id.srl_trade_list, "field 'srlTradeList'", SmartRefreshLayout.class);
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    target.tvTimeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class);
    // A clickable view takes two steps, findRequiredView and then castView. This lets the same
    // View instance be cast into the activity field, saved here and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_time_filter_btn, "field 'llTimeFilterBtn' and method 'onViewClicked'");
    target.llTimeFilterBtn = Utils.castView(view, R.id.ll_time_filter_btn, "field 'llTimeFilterBtn'", LinearLayout.class);
    llTimeFilterBtnView = view;
    // Every listener forwards to the same onViewClicked, so that method receives the clicked view
    // and has to branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", FrameLayout.class);
    target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
    target.tvStartTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
    target.tvStartTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
    // The start and end time rows are clickable, but their title, day and second texts are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
    target.tvEndTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class);
    target.tvEndTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_end_time_second, "field 'tvEndTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three wheels are bound as picker WheelViews with no listeners attached here.
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time_reset, "field 'tvTimeReset' and method 'onViewClicked'");
    target.tvTimeReset = Utils.castView(view, R.id.tv_time_reset, "field 'tvTimeReset'", TextView.class);
    tvTimeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_confirm, "field 'tvTimeConfirm' and method 'onViewClicked'");
    target.tvTimeConfirm = Utils.castView(view, R.id.tv_time_confirm, "field 'tvTimeConfirm'", TextView.class);
    tvTimeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shadow is stored as a plain View without a cast, and tapping it also goes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "field 'viewTimeFilterShadow' and method 'onViewClicked'");
    target.viewTimeFilterShadow = view;
    timeFilterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
    // The credit, bank, other and all tabs each get their own saved view and listener, all routed
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_type_filter_credit, "field 'tvTypeFilterCredit' and method 'onViewClicked'");
    target.tvTypeFilterCredit = Utils.castView(view, R.id.tv_type_filter_credit, "field 'tvTypeFilterCredit'", TextView.class);
    tvTypeFilterCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_filter_bank, "field 'tvTypeFilterBank' and method 'onViewClicked'");
    target.tvTypeFilterBank = Utils.castView(view, R.id.tv_type_filter_bank, "field 'tvTypeFilterBank'", TextView.class);
    tvTypeFilterBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_filter_other, "field 'tvTypeFilterOther' and method 'onViewClicked'");
    target.tvTypeFilterOther = Utils.castView(view, R.id.tv_type_filter_other, "field 'tvTypeFilterOther'", TextView.class);
    tvTypeFilterOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_filter_all, "field 'tvTypeFilterAll' and method 'onViewClicked'");
    target.tvTypeFilterAll = Utils.castView(view, R.id.tv_type_filter_all, "field 'tvTypeFilterAll'", TextView.class);
    tvTypeFilterAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underline views are plain Views with no listener, so they are looked up without a type
    // check.
    target.vTypeFilterAllLine = Utils.findRequiredView(source, R.id.v_type_filter_all_line, "field 'vTypeFilterAllLine'");
    target.vTypeFilterCreditLine = Utils.findRequiredView(source, R.id.v_type_filter_credit_line, "field 'vTypeFilterCreditLine'");
    target.vTypeFilterBankLine = Utils.findRequiredView(source, R.id.v_type_filter_bank_line, "field 'vTypeFilterBankLine'");
    target.vTypeFilterOtherLine = Utils.findRequiredView(source, R.id.v_type_filter_other_line, "field 'vTypeFilterOtherLine'");
    // tvTotalMoney is the last bound field and has no click handling.
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
  }

  /**
   * unbind first drops target so that a second call fails at the guard. It then nulls all
   * thirty-one activity fields, and finally detaches the listeners from the ten saved clickable
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RealTimeTradeActivity target = this.target;
    // This guard stops a repeated unbind, which would otherwise null the activity's fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTradeList = null;
    target.srlTradeList = null;
    target.imgvBack = null;
    target.tvTimeFilterTitle = null;
    target.llTimeFilterBtn = null;
    target.flFilter = null;
    target.tvStartTimeTitle = null;
    target.tvStartTimeDay = null;
    target.tvStartTimeSecond = null;
    target.rlStartTime = null;
    target.tvEndTimeTitle = null;
    target.tvEndTimeDay = null;
    target.tvEndTimeSecond = null;
    target.rlEndTime = null;
    target.wheelYear = null;
    target.wheelMonth = null;
    target.wheelDay = null;
    target.llTimeContainer = null;
    target.tvTimeReset = null;
    target.tvTimeConfirm = null;
    target.viewTimeFilterShadow = null;
    target.llTimeFilter = null;
    target.tvTypeFilterCredit = null;
    target.tvTypeFilterBank = null;
    target.tvTypeFilterOther = null;
    target.tvTypeFilterAll = null;
    target.vTypeFilterAllLine = null;
    target.vTypeFilterCreditLine = null;
    target.vTypeFilterBankLine = null;
    target.vTypeFilterOtherLine = null;
    target.tvTotalMoney = null;

    // The listeners are removed through the saved views because the activity fields, such as
    // llTimeFilterBtn, are already null at this point. This also releases each view's reference to
    // a listener that captured target.
    llTimeFilterBtnView.setOnClickListener(null);
    llTimeFilterBtnView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    tvTimeResetView.setOnClickListener(null);
    tvTimeResetView = null;
    tvTimeConfirmView.setOnClickListener(null);
    tvTimeConfirmView = null;
    timeFilterShadowView.setOnClickListener(null);
    timeFilterShadowView = null;
    tvTypeFilterCreditView.setOnClickListener(null);
    tvTypeFilterCreditView = null;
    tvTypeFilterBankView.setOnClickListener(null);
    tvTypeFilterBankView = null;
    tvTypeFilterOtherView.setOnClickListener(null);
    tvTypeFilterOtherView = null;
    tvTypeFilterAllView.setOnClickListener(null);
    tvTypeFilterAllView = null;
  }
}
