/*
 * Connects the statistics layout to TransactionAmountStatisticalActivity. The constructor fills
 * ten of the activity's view fields. Four of them, the personal and team tabs and the month and
 * day buttons, also get debounced click listeners that all call onViewClicked, so that method must
 * branch on the view id. Those four views are kept in this binder so unbind can detach their
 * listeners after nulling every field. unbind can run only once: target is cleared first, and a
 * repeated call throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.CommonProductTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TransactionAmountStatisticalActivity_ViewBinding implements Unbinder {
  private TransactionAmountStatisticalActivity target;

  /**
   * These four fields refer to the same objects as the activity's tab and button fields; they are
   * kept here because unbind nulls those fields before detaching the listeners.
   */
  private View personalTabView;

  private View teamTabView;

  private View monthBtnView;

  private View dayBtnView;

  @UiThread
  public TransactionAmountStatisticalActivity_ViewBinding(
      final TransactionAmountStatisticalActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // given the listener; a missing id throws with the description text.
    view = Utils.findRequiredView(source, R.id.tv_personal_trade_amount_tab, "field 'tvPersonalTradeAmountTab' and method 'onViewClicked'");
    target.tvPersonalTradeAmountTab = Utils.castView(view, R.id.tv_personal_trade_amount_tab, "field 'tvPersonalTradeAmountTab'", TextView.class);
    personalTabView = view;
    // The debouncing listener ignores a tap that comes too soon after the last one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_trade_amount_tab, "field 'tvTeamTradeAmountTab' and method 'onViewClicked'");
    target.tvTeamTradeAmountTab = Utils.castView(view, R.id.tv_team_trade_amount_tab, "field 'tvTeamTradeAmountTab'", TextView.class);
    teamTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_btn, "field 'tvMonthBtn' and method 'onViewClicked'");
    target.tvMonthBtn = Utils.castView(view, R.id.tv_month_btn, "field 'tvMonthBtn'", TextView.class);
    monthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_btn, "field 'tvDayBtn' and method 'onViewClicked'");
    target.tvDayBtn = Utils.castView(view, R.id.tv_day_btn, "field 'tvDayBtn'", TextView.class);
    dayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two underline views are typed as plain View in the activity, so no cast is needed.
    target.viewPersonalTradeAmountLine = Utils.findRequiredView(source, R.id.view_personal_trade_amount_line, "field 'viewPersonalTradeAmountLine'");
    target.viewTeamTradeAmountLine = Utils.findRequiredView(source, R.id.view_team_trade_amount_line, "field 'viewTeamTradeAmountLine'");
    target.rvTransactionAmountList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_amount_list, "field 'rvTransactionAmountList'", RecyclerView.class);
    target.srlTransactionAmountList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_amount_list, "field 'srlTransactionAmountList'", SmartRefreshLayout.class);
    target.tabTransactionAmountProductTab = Utils.findRequiredViewAsType(source, R.id.tab_transaction_amount_product_tab, "field 'tabTransactionAmountProductTab'", CommonProductTabLayout.class);
    // Each findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must provide all of these ids.
    target.llTransactionAmountContainer = Utils.findRequiredViewAsType(source, R.id.ll_transaction_amount_container, "field 'llTransactionAmountContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAmountStatisticalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonalTradeAmountTab = null;
    target.tvTeamTradeAmountTab = null;
    target.tvMonthBtn = null;
    target.tvDayBtn = null;
    target.viewPersonalTradeAmountLine = null;
    target.viewTeamTradeAmountLine = null;
    target.rvTransactionAmountList = null;
    target.srlTransactionAmountList = null;
    target.tabTransactionAmountProductTab = null;
    target.llTransactionAmountContainer = null;

    // The listeners capture target, so removing them releases the activity from these views.
    personalTabView.setOnClickListener(null);
    personalTabView = null;
    teamTabView.setOnClickListener(null);
    teamTabView = null;
    monthBtnView.setOnClickListener(null);
    monthBtnView = null;
    dayBtnView.setOnClickListener(null);
    dayBtnView = null;
  }
}
