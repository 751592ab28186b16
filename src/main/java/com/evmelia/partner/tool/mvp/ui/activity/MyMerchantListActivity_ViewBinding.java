/*
 * Binds MyMerchantListActivity's view fields and click handlers to a root view. Each id is looked
 * up, checked against its field type and stored on the activity, and each clickable view gets a
 * debounced listener. The sort options, recent options, reach options, reset and confirm buttons
 * and the two shadow views all forward to the activity's onClick, while fl_select and fl_sort
 * forward to onViewClicked. Every view with a listener is also kept in a private field so unbind
 * can detach it; unbind clears the activity's fields and those listeners and may run only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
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

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyMerchantListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are gone, and
   * any further unbind call throws.
   */
  private MyMerchantListActivity target;

  /**
   * There is one field for each view that received a listener, 22 in all, so unbind can remove
   * every listener. Views bound without a click handler need no entry here.
   */
  private View filterSortRank1View;
  private View filterSortRank2View;
  private View openTimeView;
  private View sortAllMoneyView;
  private View currentMonthMoneyView;
  private View lastMonthMoneyView;
  private View partnerSortConditionResetView;
  private View partnerSortConditionConfirmView;
  private View recentAllView;
  private View recentFirstAfterNoTradeView;
  private View recent30to60View;
  private View recent60to90View;
  private View recentOut90View;
  private View partnerSelectConditionResetView;
  private View partnerSelectConditionConfirmView;
  private View selectView;
  private View sortView;
  private View reachOneView;
  private View reachTwoView;
  private View reachThreeView;
  private View sortTypeShadowView;
  private View filterTypeShadowView;

  @UiThread
  public MyMerchantListActivity_ViewBinding(final MyMerchantListActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is looked up once, cast into its
    // field, stored in its private field for unbind, and then given a listener.
    View view;
    // Views without a click handler are bound with a single typed lookup, and no listener is
    // attached.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvTotalMerchant = Utils.findRequiredViewAsType(source, R.id.tv_total_merchant, "field 'tvTotalMerchant'", TextView.class);
    target.rvMerchantList = Utils.findRequiredViewAsType(source, R.id.rv_merchant_list, "field 'rvMerchantList'", RecyclerView.class);
    target.srlMerchantList = Utils.findRequiredViewAsType(source, R.id.srl_merchant_list, "field 'srlMerchantList'", SmartRefreshLayout.class);
    // Sort options: the two rank entries, open time and the three money entries each pass the
    // clicked view to onClick. For example, a tap on tv_current_month_money calls target.onClick
    // with that TextView as p0.
    view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1' and method 'onClick'");
    target.tvFilterSortRank1 = Utils.castView(view, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1'", TextView.class);
    filterSortRank1View = view;
    // The listener is debounced: a click that arrives before the listener's posted re-enable has
    // run is dropped, so fast repeated taps do not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2' and method 'onClick'");
    target.tvFilterSortRank2 = Utils.castView(view, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2'", TextView.class);
    filterSortRank2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime' and method 'onClick'");
    target.tvOpenTime = Utils.castView(view, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    openTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_all_money, "field 'tvSortAllMoney' and method 'onClick'");
    target.tvSortAllMoney = Utils.castView(view, R.id.tv_sort_all_money, "field 'tvSortAllMoney'", TextView.class);
    sortAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_month_money, "field 'tvCurrentMonthMoney' and method 'onClick'");
    target.tvCurrentMonthMoney = Utils.castView(view, R.id.tv_current_month_money, "field 'tvCurrentMonthMoney'", TextView.class);
    currentMonthMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_month_money, "field 'tvLastMonthMoney' and method 'onClick'");
    target.tvLastMonthMoney = Utils.castView(view, R.id.tv_last_month_money, "field 'tvLastMonthMoney'", TextView.class);
    lastMonthMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reset and confirm buttons of the sort condition group are also routed to onClick,
    // alongside the options they act on.
    view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_reset, "field 'tvPartnerSortConditionReset' and method 'onClick'");
    target.tvPartnerSortConditionReset = Utils.castView(view, R.id.tv_partner_sort_condition_reset, "field 'tvPartnerSortConditionReset'", TextView.class);
    partnerSortConditionResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_confirm, "field 'tvPartnerSortConditionConfirm' and method 'onClick'");
    target.tvPartnerSortConditionConfirm = Utils.castView(view, R.id.tv_partner_sort_condition_confirm, "field 'tvPartnerSortConditionConfirm'", TextView.class);
    partnerSortConditionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container is bound for display only and gets no listener.
    target.llSortConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_sort_condition_container, "field 'llSortConditionContainer'", LinearLayout.class);
    // The recent options, five in all, each forward to onClick in the same way as the sort
    // options.
    view = Utils.findRequiredView(source, R.id.tv_recent_all, "field 'tvRecentAll' and method 'onClick'");
    target.tvRecentAll = Utils.castView(view, R.id.tv_recent_all, "field 'tvRecentAll'", TextView.class);
    recentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recent_first_after_no_trade, "field 'tvRecentFirstAfterNoTrade' and method 'onClick'");
    target.tvRecentFirstAfterNoTrade = Utils.castView(view, R.id.tv_recent_first_after_no_trade, "field 'tvRecentFirstAfterNoTrade'", TextView.class);
    recentFirstAfterNoTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recent_30_to_60, "field 'tvRecent30to60' and method 'onClick'");
    target.tvRecent30to60 = Utils.castView(view, R.id.tv_recent_30_to_60, "field 'tvRecent30to60'", TextView.class);
    recent30to60View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recent_60_to_90, "field 'tvRecent60to90' and method 'onClick'");
    target.tvRecent60to90 = Utils.castView(view, R.id.tv_recent_60_to_90, "field 'tvRecent60to90'", TextView.class);
    recent60to90View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recent_out_90, "field 'tvRecentOut90' and method 'onClick'");
    target.tvRecentOut90 = Utils.castView(view, R.id.tv_recent_out_90, "field 'tvRecentOut90'", TextView.class);
    recentOut90View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reset and confirm buttons of the select condition group forward to onClick as well.
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset' and method 'onClick'");
    target.tvPartnerSelectConditionReset = Utils.castView(view, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset'", TextView.class);
    partnerSelectConditionResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm' and method 'onClick'");
    target.tvPartnerSelectConditionConfirm = Utils.castView(view, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm'", TextView.class);
    partnerSelectConditionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The containers, image and title texts bound here are for display only; no listener is
    // attached to any of them.
    target.llSelectConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_select_condition_container, "field 'llSelectConditionContainer'", LinearLayout.class);
    target.ivSortRankImg = Utils.findRequiredViewAsType(source, R.id.iv_sort_rank_img, "field 'ivSortRankImg'", ImageView.class);
    target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", TextView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
    // fl_select is cast to LinearLayout and fl_sort to FrameLayout, and the layout must use those
    // types or castView throws. These two views are the only ones here routed to onViewClicked
    // instead of onClick.
    view = Utils.findRequiredView(source, R.id.fl_select, "field 'flSelect' and method 'onViewClicked'");
    target.flSelect = Utils.castView(view, R.id.fl_select, "field 'flSelect'", LinearLayout.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sort, "field 'flSort' and method 'onViewClicked'");
    target.flSort = Utils.castView(view, R.id.fl_sort, "field 'flSort'", FrameLayout.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reach options, three in all, forward to onClick.
    view = Utils.findRequiredView(source, R.id.tv_reach_one, "field 'tvReachOne' and method 'onClick'");
    target.tvReachOne = Utils.castView(view, R.id.tv_reach_one, "field 'tvReachOne'", TextView.class);
    reachOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reach_two, "field 'tvReachTwo' and method 'onClick'");
    target.tvReachTwo = Utils.castView(view, R.id.tv_reach_two, "field 'tvReachTwo'", TextView.class);
    reachTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reach_three, "field 'tvReachThree' and method 'onClick'");
    target.tvReachThree = Utils.castView(view, R.id.tv_reach_three, "field 'tvReachThree'", TextView.class);
    reachThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReachFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_reach_filter_title, "field 'tvReachFilterTitle'", TextView.class);
    target.llReachFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_reach_filter_container, "field 'llReachFilterContainer'", LinearLayout.class);
    target.rlMyMerchantListContainer = Utils.findRequiredViewAsType(source, R.id.rl_my_merchant_list_container, "field 'rlMyMerchantListContainer'", RelativeLayout.class);
    // The layout must declare this view as a DCommonProductTitleView for the typed lookup to
    // succeed.
    target.commonProductTitle = Utils.findRequiredViewAsType(source, R.id.common_product_title, "field 'commonProductTitle'", DCommonProductTitleView.class);
    // The two shadow views have no field on the activity. They are looked up only to attach an
    // onClick listener, which is why the description names just the method, and they are stored
    // here so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.view_sort_type_shadow, "method 'onClick'");
    sortTypeShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter_type_shadow, "method 'onClick'");
    filterTypeShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all of the activity's view fields first, then detaches every stored listener, leaving
   * the activity with no references into the layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyMerchantListActivity target = this.target;
    // A second call throws IllegalStateException instead of touching views that have already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled here, including the views that also carry
    // listeners.
    target.etSearch = null;
    target.tvTotalMerchant = null;
    target.rvMerchantList = null;
    target.srlMerchantList = null;
    target.tvFilterSortRank1 = null;
    target.tvFilterSortRank2 = null;
    target.tvOpenTime = null;
    target.tvSortAllMoney = null;
    target.tvCurrentMonthMoney = null;
    target.tvLastMonthMoney = null;
    target.tvPartnerSortConditionReset = null;
    target.tvPartnerSortConditionConfirm = null;
    target.llSortConditionContainer = null;
    target.tvRecentAll = null;
    target.tvRecentFirstAfterNoTrade = null;
    target.tvRecent30to60 = null;
    target.tvRecent60to90 = null;
    target.tvRecentOut90 = null;
    target.tvPartnerSelectConditionReset = null;
    target.tvPartnerSelectConditionConfirm = null;
    target.llSelectConditionContainer = null;
    target.ivSortRankImg = null;
    target.tvSortTitle = null;
    target.tvFilterTitle = null;
    target.flSelect = null;
    target.flSort = null;
    target.tvReachOne = null;
    target.tvReachTwo = null;
    target.tvReachThree = null;
    target.tvReachFilterTitle = null;
    target.llReachFilterContainer = null;
    target.rlMyMerchantListContainer = null;
    target.commonProductTitle = null;

    // Listeners are removed through the stored views, not through the activity's fields, because
    // those were cleared above.
    filterSortRank1View.setOnClickListener(null);
    filterSortRank1View = null;
    filterSortRank2View.setOnClickListener(null);
    filterSortRank2View = null;
    openTimeView.setOnClickListener(null);
    openTimeView = null;
    sortAllMoneyView.setOnClickListener(null);
    sortAllMoneyView = null;
    currentMonthMoneyView.setOnClickListener(null);
    currentMonthMoneyView = null;
    lastMonthMoneyView.setOnClickListener(null);
    lastMonthMoneyView = null;
    partnerSortConditionResetView.setOnClickListener(null);
    partnerSortConditionResetView = null;
    partnerSortConditionConfirmView.setOnClickListener(null);
    partnerSortConditionConfirmView = null;
    recentAllView.setOnClickListener(null);
    recentAllView = null;
    recentFirstAfterNoTradeView.setOnClickListener(null);
    recentFirstAfterNoTradeView = null;
    recent30to60View.setOnClickListener(null);
    recent30to60View = null;
    recent60to90View.setOnClickListener(null);
    recent60to90View = null;
    recentOut90View.setOnClickListener(null);
    recentOut90View = null;
    partnerSelectConditionResetView.setOnClickListener(null);
    partnerSelectConditionResetView = null;
    partnerSelectConditionConfirmView.setOnClickListener(null);
    partnerSelectConditionConfirmView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    reachOneView.setOnClickListener(null);
    reachOneView = null;
    reachTwoView.setOnClickListener(null);
    reachTwoView = null;
    reachThreeView.setOnClickListener(null);
    reachThreeView = null;
    // The shadow views have no field on the activity, so these stored references are the only way
    // to reach them and detach their listeners.
    sortTypeShadowView.setOnClickListener(null);
    sortTypeShadowView = null;
    filterTypeShadowView.setOnClickListener(null);
    filterTypeShadowView = null;
  }
}
