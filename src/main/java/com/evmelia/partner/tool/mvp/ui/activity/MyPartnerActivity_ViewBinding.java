/*
 * Connects MyPartnerActivity to the views of its inflated layout. The constructor looks up each
 * required view by resource id and stores it in the activity's fields. It also gives 21 clickable
 * views a debounced listener that forwards the click to one of three activity handlers:
 * onViewClicked, onSortFilterClick or onFilterTypeClick. Each clickable view is also kept in a
 * field of this object so that unbind can later clear the activity's fields and detach every
 * listener. The constructor runs on the UI thread against an existing view tree, and unbind works
 * only once per instance.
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

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPartnerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyPartnerActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The activity field flSort points at
   * the same view but is cleared separately.
   */
  private View flSortView;

  private View flSelectView;

  private View sortRank1View;

  private View sortRank2View;

  private View teamMonthMoneyView;

  private View teamMonthMerchantNumView;

  private View recentAllView;

  private View recent15DaysMerchantView;

  private View recent30DaysMerchantView;

  private View recent15DaysPartnerView;

  private View selectConfirmView;

  private View selectResetView;

  private View reachAllView;

  private View reachOneView;

  private View reachTwoView;

  private View reachThreeView;

  /**
   * The two sort condition buttons and the three shadow views have no activity field at all, so
   * these binder fields are the only handle unbind has on them.
   */
  private View sortResetView;

  private View sortConfirmView;

  private View filterShadowView;

  private View sortTypeShadowView;

  private View filterTypeShadowView;

  @UiThread
  public MyPartnerActivity_ViewBinding(final MyPartnerActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view. It is fetched untyped first so the same View can be
    // cast into the activity field and also stored in a binder field for unbind.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvTotalPartner = Utils.findRequiredViewAsType(source, R.id.tv_total_partner, "field 'tvTotalPartner'", TextView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the untyped
    // View for the listener field. castView throws if fl_sort is not actually a FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_sort, "field 'flSort' and method 'onViewClicked'");
    target.flSort = Utils.castView(view, R.id.fl_sort, "field 'flSort'", FrameLayout.class);
    flSortView = view;
    // The anonymous listener captures the final target, so the activity stays reachable from this
    // view until unbind detaches it. DebouncingOnClickListener calls doClick only while its shared
    // enabled flag is set, then re-enables it from a posted runnable. Two taps in the same frame,
    // even on different bound views, therefore produce one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSortRankImg = Utils.findRequiredViewAsType(source, R.id.iv_sort_rank_img, "field 'ivSortRankImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_select, "field 'flSelect' and method 'onViewClicked'");
    // castView checks the real class of the fl_select view against LinearLayout, so the layout
    // element and this class must stay in step.
    target.flSelect = Utils.castView(view, R.id.fl_select, "field 'flSelect'", LinearLayout.class);
    flSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPartnerList = Utils.findRequiredViewAsType(source, R.id.rv_partner_list, "field 'rvPartnerList'", RecyclerView.class);
    target.srlPartnerList = Utils.findRequiredViewAsType(source, R.id.srl_partner_list, "field 'srlPartnerList'", SmartRefreshLayout.class);
    target.llSortConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_sort_condition_container, "field 'llSortConditionContainer'", LinearLayout.class);
    // From here on, eight sources go to onSortFilterClick: the four sort choices, the two sort
    // condition buttons and the two type-shadow views. That handler receives the clicked View as
    // its only argument.
    view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1' and method 'onSortFilterClick'");
    target.tvFilterSortRank1 = Utils.castView(view, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1'", TextView.class);
    sortRank1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2' and method 'onSortFilterClick'");
    target.tvFilterSortRank2 = Utils.castView(view, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2'", TextView.class);
    sortRank2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_current_month_money, "field 'tvTeamCurrentMonthMoney' and method 'onSortFilterClick'");
    target.tvTeamCurrentMonthMoney = Utils.castView(view, R.id.tv_team_current_month_money, "field 'tvTeamCurrentMonthMoney'", TextView.class);
    teamMonthMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_current_month_merchant_num, "field 'tvTeamCurrentMonthMerchantNum' and method 'onSortFilterClick'");
    target.tvTeamCurrentMonthMerchantNum = Utils.castView(view, R.id.tv_team_current_month_merchant_num, "field 'tvTeamCurrentMonthMerchantNum'", TextView.class);
    teamMonthMerchantNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    target.llSelectConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_select_condition_container, "field 'llSelectConditionContainer'", LinearLayout.class);
    // Eleven sources go to onFilterTypeClick: the recent and reach options, the select-condition
    // confirm and reset buttons, and view_filter_shadow.
    view = Utils.findRequiredView(source, R.id.tv_recent_all, "field 'tvRecentAll' and method 'onFilterTypeClick'");
    target.tvRecentAll = Utils.castView(view, R.id.tv_recent_all, "field 'tvRecentAll'", TextView.class);
    recentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    // The description strings feed only error messages and must name the activity's fields exactly
    // as they are declared there.
    view = Utils.findRequiredView(source, R.id.tv_recent_15_days_merchant, "field 'tvRecent15aysMerchant' and method 'onFilterTypeClick'");
    target.tvRecent15aysMerchant = Utils.castView(view, R.id.tv_recent_15_days_merchant, "field 'tvRecent15aysMerchant'", TextView.class);
    recent15DaysMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recent_30_days_merchant, "field 'tvRecent30DaysMerchant' and method 'onFilterTypeClick'");
    target.tvRecent30DaysMerchant = Utils.castView(view, R.id.tv_recent_30_days_merchant, "field 'tvRecent30DaysMerchant'", TextView.class);
    recent30DaysMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recent_15_days_partner, "field 'tvRecent30DaysPartner' and method 'onFilterTypeClick'");
    target.tvRecent30DaysPartner = Utils.castView(view, R.id.tv_recent_15_days_partner, "field 'tvRecent30DaysPartner'", TextView.class);
    recent15DaysPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    // Confirm and reset of the select condition panel share onFilterTypeClick with the options
    // themselves, whereas the sort condition buttons further down go to onSortFilterClick.
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm' and method 'onFilterTypeClick'");
    target.tvPartnerSelectConditionConfirm = Utils.castView(view, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm'", TextView.class);
    selectConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset' and method 'onFilterTypeClick'");
    target.tvPartnerSelectConditionReset = Utils.castView(view, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset'", TextView.class);
    selectResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    // Titles and containers are bound without listeners. They need no binder field, and unbind
    // only nulls them on the activity.
    target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", TextView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reach_all, "field 'tvReachAll' and method 'onFilterTypeClick'");
    target.tvReachAll = Utils.castView(view, R.id.tv_reach_all, "field 'tvReachAll'", TextView.class);
    reachAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reach_one, "field 'tvReachOne' and method 'onFilterTypeClick'");
    target.tvReachOne = Utils.castView(view, R.id.tv_reach_one, "field 'tvReachOne'", TextView.class);
    reachOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reach_two, "field 'tvReachTwo' and method 'onFilterTypeClick'");
    target.tvReachTwo = Utils.castView(view, R.id.tv_reach_two, "field 'tvReachTwo'", TextView.class);
    reachTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reach_three, "field 'tvReachThree' and method 'onFilterTypeClick'");
    target.tvReachThree = Utils.castView(view, R.id.tv_reach_three, "field 'tvReachThree'", TextView.class);
    reachThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    // The id and the field name differ here; only the id decides which view is found.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_partner_title, "field 'tvToolbarTitle'", TextView.class);
    target.commonProductTitle = Utils.findRequiredViewAsType(source, R.id.common_product_title, "field 'commonProductTitle'", DCommonProductTitleView.class);
    // These buttons are bound for clicks only: the description names a method but no field. The
    // activity gets no reference to them, and sortResetView and sortConfirmView are their sole
    // holders.
    view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_reset, "method 'onSortFilterClick'");
    sortResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_confirm, "method 'onSortFilterClick'");
    sortConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    // Both type-shadow views route to onSortFilterClick, while view_filter_shadow below routes to
    // onFilterTypeClick. In each case the handler gets that shadow view as its argument.
    view = Utils.findRequiredView(source, R.id.view_sort_type_shadow, "method 'onSortFilterClick'");
    sortTypeShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter_type_shadow, "method 'onSortFilterClick'");
    filterTypeShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter_shadow, "method 'onFilterTypeClick'");
    filterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
  }

  /**
   * Tears the binding down in three steps: clear this.target, null every view field on the
   * activity, then detach and drop every stored clickable view.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyPartnerActivity target = this.target;
    // Copying to a local and nulling this.target before the rest means a second call throws here
    // instead of reaching the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields gets null.
    target.toolbarBack = null;
    target.etSearch = null;
    target.tvTotalPartner = null;
    target.flSort = null;
    target.ivSortRankImg = null;
    target.flSelect = null;
    target.rvPartnerList = null;
    target.srlPartnerList = null;
    target.llSortConditionContainer = null;
    target.tvFilterSortRank1 = null;
    target.tvFilterSortRank2 = null;
    target.tvTeamCurrentMonthMoney = null;
    target.tvTeamCurrentMonthMerchantNum = null;
    target.llSelectConditionContainer = null;
    target.tvRecentAll = null;
    target.tvRecent15aysMerchant = null;
    target.tvRecent30DaysMerchant = null;
    target.tvRecent30DaysPartner = null;
    target.tvPartnerSelectConditionConfirm = null;
    target.tvPartnerSelectConditionReset = null;
    target.tvSortTitle = null;
    target.tvFilterTitle = null;
    target.tvReachAll = null;
    target.tvReachOne = null;
    target.tvReachTwo = null;
    target.tvReachThree = null;
    target.tvToolbarTitle = null;
    target.commonProductTitle = null;

    // Removing each listener breaks the view-to-activity link held by the captured target, and
    // nulling the field leaves this binder holding no views. All 21 stored views are handled, one
    // for each listener set in the constructor.
    flSortView.setOnClickListener(null);
    flSortView = null;
    flSelectView.setOnClickListener(null);
    flSelectView = null;
    sortRank1View.setOnClickListener(null);
    sortRank1View = null;
    sortRank2View.setOnClickListener(null);
    sortRank2View = null;
    teamMonthMoneyView.setOnClickListener(null);
    teamMonthMoneyView = null;
    teamMonthMerchantNumView.setOnClickListener(null);
    teamMonthMerchantNumView = null;
    recentAllView.setOnClickListener(null);
    recentAllView = null;
    recent15DaysMerchantView.setOnClickListener(null);
    recent15DaysMerchantView = null;
    recent30DaysMerchantView.setOnClickListener(null);
    recent30DaysMerchantView = null;
    recent15DaysPartnerView.setOnClickListener(null);
    recent15DaysPartnerView = null;
    selectConfirmView.setOnClickListener(null);
    selectConfirmView = null;
    selectResetView.setOnClickListener(null);
    selectResetView = null;
    reachAllView.setOnClickListener(null);
    reachAllView = null;
    reachOneView.setOnClickListener(null);
    reachOneView = null;
    reachTwoView.setOnClickListener(null);
    reachTwoView = null;
    reachThreeView.setOnClickListener(null);
    reachThreeView = null;
    sortResetView.setOnClickListener(null);
    sortResetView = null;
    sortConfirmView.setOnClickListener(null);
    sortConfirmView = null;
    sortTypeShadowView.setOnClickListener(null);
    sortTypeShadowView = null;
    filterTypeShadowView.setOnClickListener(null);
    filterTypeShadowView = null;
    filterShadowView.setOnClickListener(null);
    filterShadowView = null;
  }
}
