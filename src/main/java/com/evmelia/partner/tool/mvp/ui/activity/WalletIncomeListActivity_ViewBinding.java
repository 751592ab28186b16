/*
 * Wires the wallet income list screen's views into fields of a WalletIncomeListActivity and sends
 * taps on eleven of them to its single onViewClicked handler. The constructor looks up each view
 * by id in the given root and casts it where a class is named. It stores each view in the activity
 * and, for clickable ones, installs a debouncing click listener; unbind reverses both steps. The
 * eleven private View fields let unbind detach those listeners, including on views that have no
 * activity field. Binding must happen on the UI thread after the layout exists, and unbind may be
 * called only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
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
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WalletIncomeListActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind nulls it and relies on that null to reject a
   * second call.
   */
  private WalletIncomeListActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's fields, so unbind can still
   * reach it to remove its listener after clearing the activity's references.
   */
  private View incomeTabClick;

  private View businessTabClick;

  private View startTimeClick;

  private View endTimeClick;

  private View timeResetClick;

  private View timeConfirmClick;

  private View timeFilterShadowClick;

  private View filterRootClick;

  private View tabAllClick;

  private View tabIncomeClick;

  private View tabExpendClick;

  /**
   * Each lookup fails with an exception naming the quoted field or method if source has no view
   * with that id, or if a typed lookup finds a view of another class. A layout mismatch therefore
   * surfaces at bind time rather than as a later null field.
   */
  @UiThread
  public WalletIncomeListActivity_ViewBinding(WalletIncomeListActivity target, View source) {
    this.target = target;

    target.srlWalletIncomeList = Utils.findRequiredViewAsType(source, R.id.srl_wallet_income_list, "field 'srlWalletIncomeList'", SmartRefreshLayout.class);
    target.rvWalletIncomeList = Utils.findRequiredViewAsType(source, R.id.rv_wallet_income_list, "field 'rvWalletIncomeList'", RecyclerView.class);
    target.ivWalletIncomeListBusiness = Utils.findRequiredViewAsType(source, R.id.iv_wallet_income_list_business, "field 'ivWalletIncomeListBusiness'", ImageView.class);
    target.ivWalletIncomeListIncome = Utils.findRequiredViewAsType(source, R.id.iv_wallet_income_list_income, "field 'ivWalletIncomeListIncome'", ImageView.class);
    // Reused for every clickable view: the view is found once, then both cast into the activity
    // field and kept in the matching listener field.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_wallet_income_list_income, "field 'llWalletIncomeListIncome' and method 'onViewClicked'");
    target.llWalletIncomeListIncome = Utils.castView(view, R.id.ll_wallet_income_list_income, "field 'llWalletIncomeListIncome'", LinearLayout.class);
    incomeTabClick = view;
    // Every clickable view shares target.onViewClicked, which has to tell them apart by the view
    // passed in; the debouncing listener drops repeat taps that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor parameter target, not this.target, so a tap would still reach the
        // activity after unbind nulls the field; only removing the listener in unbind stops that.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_income_list_business, "field 'llWalletIncomeListBusiness' and method 'onViewClicked'");
    target.llWalletIncomeListBusiness = Utils.castView(view, R.id.ll_wallet_income_list_business, "field 'llWalletIncomeListBusiness'", LinearLayout.class);
    businessTabClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWalletIncomeListIncome = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_income, "field 'tvWalletIncomeListIncome'", TextView.class);
    target.tvWalletIncomeListBusiness = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_business, "field 'tvWalletIncomeListBusiness'", TextView.class);
    target.tvWalletIncomeTabAll = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_tab_all, "field 'tvWalletIncomeTabAll'", TextView.class);
    // Found without a class, so no cast check is made and the field receives the view as a plain
    // View; the other two tab indicators below are bound the same way.
    target.ivWalletIncomeTabAll = Utils.findRequiredView(source, R.id.iv_wallet_income_tab_all, "field 'ivWalletIncomeTabAll'");
    target.tvWalletIncomeTabIncome = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_tab_income, "field 'tvWalletIncomeTabIncome'", TextView.class);
    target.ivWalletIncomeTabIncome = Utils.findRequiredView(source, R.id.iv_wallet_income_tab_income, "field 'ivWalletIncomeTabIncome'");
    target.tvWalletIncomeTabExpend = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_tab_expend, "field 'tvWalletIncomeTabExpend'", TextView.class);
    target.ivWalletIncomeTabExpend = Utils.findRequiredView(source, R.id.iv_wallet_income_tab_expend, "field 'ivWalletIncomeTabExpend'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvIncomeListTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_list_total, "field 'tvIncomeListTotal'", TextView.class);
    target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
    target.tvStartTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
    target.tvStartTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    startTimeClick = view;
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
    endTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time_reset, "field 'tvTimeReset' and method 'onViewClicked'");
    target.tvTimeReset = Utils.castView(view, R.id.tv_time_reset, "field 'tvTimeReset'", TextView.class);
    timeResetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_confirm, "field 'tvTimeConfirm' and method 'onViewClicked'");
    target.tvTimeConfirm = Utils.castView(view, R.id.tv_time_confirm, "field 'tvTimeConfirm'", TextView.class);
    timeConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, so it is assigned directly with no cast.
    view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "field 'viewTimeFilterShadow' and method 'onViewClicked'");
    target.viewTimeFilterShadow = view;
    timeFilterShadowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
    target.tvTimeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class);
    // From here on the views get a click listener but no activity field, so the private fields are
    // the only references unbind has to detach them.
    view = Utils.findRequiredView(source, R.id.ll_wallet_income_filter_root, "method 'onViewClicked'");
    filterRootClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wallet_income_tab_all, "method 'onViewClicked'");
    tabAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wallet_income_tab_income, "method 'onViewClicked'");
    tabIncomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wallet_income_tab_expend, "method 'onViewClicked'");
    tabExpendClick = view;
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
    // The field is copied to a local and nulled before anything else, so a second call finds null
    // and throws IllegalStateException instead of clearing twice.
    WalletIncomeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 33 activity fields the constructor set, so the activity keeps no references to
    // these views after unbinding.
    target.srlWalletIncomeList = null;
    target.rvWalletIncomeList = null;
    target.ivWalletIncomeListBusiness = null;
    target.ivWalletIncomeListIncome = null;
    target.llWalletIncomeListIncome = null;
    target.llWalletIncomeListBusiness = null;
    target.tvWalletIncomeListIncome = null;
    target.tvWalletIncomeListBusiness = null;
    target.tvWalletIncomeTabAll = null;
    target.ivWalletIncomeTabAll = null;
    target.tvWalletIncomeTabIncome = null;
    target.ivWalletIncomeTabIncome = null;
    target.tvWalletIncomeTabExpend = null;
    target.ivWalletIncomeTabExpend = null;
    target.etSearch = null;
    target.tvIncomeListTotal = null;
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
    target.tvTimeFilterTitle = null;

    // Each listener is removed before its field is nulled; removing it is what stops later taps
    // from reaching the activity through the captured target.
    incomeTabClick.setOnClickListener(null);
    incomeTabClick = null;
    businessTabClick.setOnClickListener(null);
    businessTabClick = null;
    startTimeClick.setOnClickListener(null);
    startTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
    timeResetClick.setOnClickListener(null);
    timeResetClick = null;
    timeConfirmClick.setOnClickListener(null);
    timeConfirmClick = null;
    timeFilterShadowClick.setOnClickListener(null);
    timeFilterShadowClick = null;
    filterRootClick.setOnClickListener(null);
    filterRootClick = null;
    tabAllClick.setOnClickListener(null);
    tabAllClick = null;
    tabIncomeClick.setOnClickListener(null);
    tabIncomeClick = null;
    tabExpendClick.setOnClickListener(null);
    tabExpendClick = null;
  }
}
