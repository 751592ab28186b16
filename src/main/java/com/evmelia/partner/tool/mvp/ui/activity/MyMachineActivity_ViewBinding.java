/*
 * Connects the views of MyMachineActivity's layout to the activity's fields and sends their taps
 * to its handler methods, following Butter Knife's Unbinder contract. The constructor finds each
 * view by resource id under the given root and assigns the typed ones into the activity. For the
 * clickable ones it also installs debouncing listeners, each calling one of a few shared handlers
 * on the activity. Every view that gets a listener is also kept in a field of this class so unbind
 * can detach it later. unbind may run once; afterwards the activity's bound fields are null and
 * the listeners are removed.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.CommonProductTabLayout;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One instance serves one binding of one activity and is spent after unbind. It stores the
 * activity plus exactly the views it gave click listeners to, 36 in all, one field each.
 */
public class MyMachineActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind reads its null
   * state to detect a second call.
   */
  private MyMachineActivity activity;

  /**
   * Each View field here keeps a view that received a click listener, whether or not the activity
   * also has a field for it, so unbind can remove that listener. Views the activity only reads,
   * such as etSearch or rvMachineList, have no counterpart in this class.
   */
  private View llFilterView;

  private View tvMachineStatusAllView;

  private View tvMachineStatusActiveView;

  private View tvMachineStatusUnbindView;

  private View tvMachineStatusBindView;

  private View tvMachineTypeAllView;

  private View tvMachineTypeCView;

  private View tvMachineType20Q4View;

  private View tvMachineType21Q1View;

  private View tvMachineTypeCouponView;

  private View tvMachineTimeAllView;

  private View tvMachineTimeNoExpiredView;

  private View tvMachineTimeExpiredView;

  private View tvMachineTime60ExpiredView;

  private View tvCouponTypeAllView;

  private View tvCouponType1View;

  private View tvCouponType2View;

  private View tvCouponType3View;

  private View tvDeliverBtnView;

  private View toolBarRightView;

  private View tvMachineAttributeAllView;

  private View tvMachineAttributeBuyView;

  private View tvMachineAttributeGiveView;

  private View flMachineSearchExchangeBtnView;

  private View flSelectAllBtnView;

  /**
   * From here down the fields hold views that are bound only for clicks. The activity has no field
   * for them, so the reference kept here is the only one the binding holds.
   */
  private View llTimeSortView;

  private View viewFilterShadowView;

  private View imgvBackView;

  private View ivStartNoScanView;

  private View ivEndNoScanView;

  private View clickTargetView;

  private View tvFilterResetView;

  private View tvFilterConfirmView;

  private View deliverExchangeTargetView;

  private View flMachineOptionType1View;

  private View flMachineOptionType2View;

  /**
   * Touches views, so it must run on the main thread. Every lookup is required: a missing id, or a
   * view whose class does not fit the cast, throws IllegalStateException whose message includes
   * the quoted description, such as "field 'etSearch'". A layout edit that drops or retypes one of
   * these ids therefore fails here at bind time rather than later as a null field. If a lookup
   * throws partway through, the fields assigned before it stay set on the activity and no binding
   * object is returned.
   */
  @UiThread
  public MyMachineActivity_ViewBinding(final MyMachineActivity target, View source) {
    // Stored first because unbind later reaches the activity only through this field.
    this.activity = target;

    // Plain lookups find and cast in one call and attach no listener, so this class keeps nothing
    // for them.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.rvMachineList = Utils.findRequiredViewAsType(source, R.id.rv_machine_list, "field 'rvMachineList'", RecyclerView.class);
    // view is scratch reused by every clickable lookup. Each is found untyped, cast into the
    // activity field, remembered in a binding field, then given its listener. The description
    // names both the field and the handler, so an error points at the binding that broke.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    // DebouncingOnClickListener forwards to doClick only while its gate is open. The gate is
    // shared by all instances and reopened by a task posted to the main thread. If the filter bar
    // and then the back image are tapped before that task runs, only the filter bar reaches its
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked is shared by eight views: the filter bar, the toolbar right text, the time
        // sort row, the filter shadow, the back image, both scan icons and click_target. The only
        // way it can tell them apart is the view passed in.
        target.onViewClicked(v);
      }
    });
    // The status, type and attribute options, plus filter reset and confirm, all call
    // onFilterClick with the tapped view. Adding another option of this kind means another lookup,
    // field, listener and unbind pair.
    view = Utils.findRequiredView(source, R.id.tv_machine_status_all, "field 'tvMachineStatusAll' and method 'onFilterClick'");
    target.tvMachineStatusAll = Utils.castView(view, R.id.tv_machine_status_all, "field 'tvMachineStatusAll'", TextView.class);
    tvMachineStatusAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_status_active, "field 'tvMachineStatusActive' and method 'onFilterClick'");
    target.tvMachineStatusActive = Utils.castView(view, R.id.tv_machine_status_active, "field 'tvMachineStatusActive'", TextView.class);
    tvMachineStatusActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    // The field tvMachineStatusUnbind is bound to id tv_machine_status_no_active. The id decides
    // which view is found; the quoted string only feeds error text.
    view = Utils.findRequiredView(source, R.id.tv_machine_status_no_active, "field 'tvMachineStatusUnbind' and method 'onFilterClick'");
    target.tvMachineStatusUnbind = Utils.castView(view, R.id.tv_machine_status_no_active, "field 'tvMachineStatusUnbind'", TextView.class);
    tvMachineStatusUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_status_bind, "field 'tvMachineStatusBind' and method 'onFilterClick'");
    target.tvMachineStatusBind = Utils.castView(view, R.id.tv_machine_status_bind, "field 'tvMachineStatusBind'", TextView.class);
    tvMachineStatusBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_all, "field 'tvMachineTypeAll' and method 'onFilterClick'");
    target.tvMachineTypeAll = Utils.castView(view, R.id.tv_machine_type_all, "field 'tvMachineTypeAll'", TextView.class);
    tvMachineTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_c, "field 'tvMachineTypeC' and method 'onFilterClick'");
    target.tvMachineTypeC = Utils.castView(view, R.id.tv_machine_type_c, "field 'tvMachineTypeC'", TextView.class);
    tvMachineTypeCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_20q4, "field 'tvMachineType20Q4' and method 'onFilterClick'");
    target.tvMachineType20Q4 = Utils.castView(view, R.id.tv_machine_type_20q4, "field 'tvMachineType20Q4'", TextView.class);
    tvMachineType20Q4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_21q1, "field 'tvMachineType21Q1' and method 'onFilterClick'");
    target.tvMachineType21Q1 = Utils.castView(view, R.id.tv_machine_type_21q1, "field 'tvMachineType21Q1'", TextView.class);
    tvMachineType21Q1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_coupon, "field 'tvMachineTypeCoupon' and method 'onFilterClick'");
    target.tvMachineTypeCoupon = Utils.castView(view, R.id.tv_machine_type_coupon, "field 'tvMachineTypeCoupon'", TextView.class);
    tvMachineTypeCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    // The start and end number inputs are cast to ClearEditText, so the layout must use that class
    // or a subclass at these ids, or castView throws.
    target.etStartNo = Utils.findRequiredViewAsType(source, R.id.et_start_no, "field 'etStartNo'", ClearEditText.class);
    target.etEndNo = Utils.findRequiredViewAsType(source, R.id.et_end_no, "field 'etEndNo'", ClearEditText.class);
    target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_container, "field 'llFilterContainer'", LinearLayout.class);
    target.svFilterContainer = Utils.findRequiredViewAsType(source, R.id.sv_filter_container, "field 'svFilterContainer'", ScrollView.class);
    target.tvMachineCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_count, "field 'tvMachineCount'", TextView.class);
    // The four time options use their own handler, onTimeViewClicked, separate from onFilterClick,
    // so time choices never pass through the filter handler.
    view = Utils.findRequiredView(source, R.id.tv_machine_time_all, "field 'tvMachineTimeAll' and method 'onTimeViewClicked'");
    target.tvMachineTimeAll = Utils.castView(view, R.id.tv_machine_time_all, "field 'tvMachineTimeAll'", TextView.class);
    tvMachineTimeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_time_no_expired, "field 'tvMachineTimeNoExpired' and method 'onTimeViewClicked'");
    target.tvMachineTimeNoExpired = Utils.castView(view, R.id.tv_machine_time_no_expired, "field 'tvMachineTimeNoExpired'", TextView.class);
    tvMachineTimeNoExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_time_expired, "field 'tvMachineTimeExpired' and method 'onTimeViewClicked'");
    target.tvMachineTimeExpired = Utils.castView(view, R.id.tv_machine_time_expired, "field 'tvMachineTimeExpired'", TextView.class);
    tvMachineTimeExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_time_60_expired, "field 'tvMachineTime60Expired' and method 'onTimeViewClicked'");
    target.tvMachineTime60Expired = Utils.castView(view, R.id.tv_machine_time_60_expired, "field 'tvMachineTime60Expired'", TextView.class);
    tvMachineTime60ExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    // The coupon type title, and the container bound after the options, get no listener. Only the
    // four coupon amount options below call onCouponAmountViewClicked.
    target.tvCouponTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type_title, "field 'tvCouponTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_type_all, "field 'tvCouponTypeAll' and method 'onCouponAmountViewClicked'");
    target.tvCouponTypeAll = Utils.castView(view, R.id.tv_coupon_type_all, "field 'tvCouponTypeAll'", TextView.class);
    tvCouponTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponAmountViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_type_1, "field 'tvCouponType1' and method 'onCouponAmountViewClicked'");
    target.tvCouponType1 = Utils.castView(view, R.id.tv_coupon_type_1, "field 'tvCouponType1'", TextView.class);
    tvCouponType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponAmountViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_type_2, "field 'tvCouponType2' and method 'onCouponAmountViewClicked'");
    target.tvCouponType2 = Utils.castView(view, R.id.tv_coupon_type_2, "field 'tvCouponType2'", TextView.class);
    tvCouponType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponAmountViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_type_3, "field 'tvCouponType3' and method 'onCouponAmountViewClicked'");
    target.tvCouponType3 = Utils.castView(view, R.id.tv_coupon_type_3, "field 'tvCouponType3'", TextView.class);
    tvCouponType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponAmountViewClicked(v);
      }
    });
    target.llCouponTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type_container, "field 'llCouponTypeContainer'", LinearLayout.class);
    target.tvChartCount = Utils.findRequiredViewAsType(source, R.id.tv_chart_count, "field 'tvChartCount'", TextView.class);
    // tvDeliverBtn and the later flSelectAllBtn both call onDeliverBtnClick, so that handler can
    // receive either of these two views.
    view = Utils.findRequiredView(source, R.id.tv_deliver_btn, "field 'tvDeliverBtn' and method 'onDeliverBtnClick'");
    target.tvDeliverBtn = Utils.castView(view, R.id.tv_deliver_btn, "field 'tvDeliverBtn'", TextView.class);
    tvDeliverBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeliverBtnClick(v);
      }
    });
    // tvConfirmBtn is looked up at tv_confirm_deliver_btn and receives no listener from this
    // binding, unlike tvDeliverBtn just above.
    target.tvConfirmBtn = Utils.findRequiredViewAsType(source, R.id.tv_confirm_deliver_btn, "field 'tvConfirmBtn'", TextView.class);
    target.tvSelectText = Utils.findRequiredViewAsType(source, R.id.tv_select_text, "field 'tvSelectText'", TextView.class);
    target.ivSelectImage = Utils.findRequiredViewAsType(source, R.id.iv_select_image, "field 'ivSelectImage'", ImageView.class);
    target.tvFilterMachineTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_machine_title, "field 'tvFilterMachineTitle'", TextView.class);
    // toolBar is the Toolbar at R.id.toolbar. toolbar_right is bound separately below as a
    // TextView with a click handler, and both ids must exist under the same source view.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.srlMachineList = Utils.findRequiredViewAsType(source, R.id.srl_machine_list, "field 'srlMachineList'", SmartRefreshLayout.class);
    target.tvMachineSelectAllTip = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_all_tip, "field 'tvMachineSelectAllTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolBarRight' and method 'onViewClicked'");
    target.toolBarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolBarRight'", TextView.class);
    toolBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMachineStatusFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_machine_status_filter_container, "field 'llMachineStatusFilterContainer'", LinearLayout.class);
    target.tvMachineStatusFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_machine_status_filter_title, "field 'tvMachineStatusFilterTitle'", TextView.class);
    // CommonProductTabLayout here, and DCommonProductTitleView below, are app view classes. The
    // cast checks only the found view's class, so the layout must declare those classes at these
    // ids.
    target.tabMachineListProductTab = Utils.findRequiredViewAsType(source, R.id.tab_machine_list_product_tab, "field 'tabMachineListProductTab'", CommonProductTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_machine_attribute_all, "field 'tvMachineAttributeAll' and method 'onFilterClick'");
    target.tvMachineAttributeAll = Utils.castView(view, R.id.tv_machine_attribute_all, "field 'tvMachineAttributeAll'", TextView.class);
    tvMachineAttributeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_attribute_buy, "field 'tvMachineAttributeBuy' and method 'onFilterClick'");
    target.tvMachineAttributeBuy = Utils.castView(view, R.id.tv_machine_attribute_buy, "field 'tvMachineAttributeBuy'", TextView.class);
    tvMachineAttributeBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_attribute_give, "field 'tvMachineAttributeGive' and method 'onFilterClick'");
    target.tvMachineAttributeGive = Utils.castView(view, R.id.tv_machine_attribute_give, "field 'tvMachineAttributeGive'", TextView.class);
    tvMachineAttributeGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    target.llMachineListBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_machine_list_bottom_btn, "field 'llMachineListBottomBtn'", LinearLayout.class);
    // flMachineSearchExchangeBtn and the later deliver_exchange_target both forward to
    // onDeliverExchangeBtnClick.
    view = Utils.findRequiredView(source, R.id.fl_machine_search_exchange_btn, "field 'flMachineSearchExchangeBtn' and method 'onDeliverExchangeBtnClick'");
    target.flMachineSearchExchangeBtn = Utils.castView(view, R.id.fl_machine_search_exchange_btn, "field 'flMachineSearchExchangeBtn'", FrameLayout.class);
    flMachineSearchExchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeliverExchangeBtnClick(v);
      }
    });
    // flSelectAllBtn shares onDeliverBtnClick with tvDeliverBtn rather than having a handler of
    // its own.
    view = Utils.findRequiredView(source, R.id.fl_select_all_btn, "field 'flSelectAllBtn' and method 'onDeliverBtnClick'");
    target.flSelectAllBtn = Utils.castView(view, R.id.fl_select_all_btn, "field 'flSelectAllBtn'", FrameLayout.class);
    flSelectAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeliverBtnClick(v);
      }
    });
    target.rlChartContainer = Utils.findRequiredViewAsType(source, R.id.rl_chart_container, "field 'rlChartContainer'", RelativeLayout.class);
    target.fllNoSupportExchangeContainer = Utils.findRequiredViewAsType(source, R.id.fl_no_support_exchange_container, "field 'fllNoSupportExchangeContainer'", FrameLayout.class);
    target.llMachineListContainer = Utils.findRequiredViewAsType(source, R.id.ll_machine_list_container, "field 'llMachineListContainer'", LinearLayout.class);
    target.tabMachineTitleView = Utils.findRequiredViewAsType(source, R.id.tab_machine_title_view, "field 'tabMachineTitleView'", DCommonProductTitleView.class);
    // Option type 2 is bound before type 1. The order has no effect, because each lookup depends
    // only on source.
    target.tvMachineOptionType2 = Utils.findRequiredViewAsType(source, R.id.tv_machine_option_type_2, "field 'tvMachineOptionType2'", TextView.class);
    target.tvMachineOptionType1 = Utils.findRequiredViewAsType(source, R.id.tv_machine_option_type_1, "field 'tvMachineOptionType1'", TextView.class);
    // These two are found without a cast and stored as plain View, so any view class is accepted
    // at these ids.
    target.viewMachineOptionType1 = Utils.findRequiredView(source, R.id.view_machine_option_type_1, "field 'viewMachineOptionType1'");
    target.viewMachineOptionType2 = Utils.findRequiredView(source, R.id.view_machine_option_type_2, "field 'viewMachineOptionType2'");
    // From here on each view is found only to attach a listener. The description names just the
    // method, and the binding field is the only reference kept to the view.
    view = Utils.findRequiredView(source, R.id.ll_time_sort, "method 'onViewClicked'");
    llTimeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter_shadow, "method 'onViewClicked'");
    viewFilterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_back, "method 'onViewClicked'");
    imgvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_no_scan, "method 'onViewClicked'");
    ivStartNoScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_no_scan, "method 'onViewClicked'");
    ivEndNoScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_target, "method 'onViewClicked'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and confirm share onFilterClick with the option views above, so that handler separates
    // actions from selections by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_filter_reset, "method 'onFilterClick'");
    tvFilterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'onFilterClick'");
    tvFilterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliver_exchange_target, "method 'onDeliverExchangeBtnClick'");
    deliverExchangeTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeliverExchangeBtnClick(v);
      }
    });
    // Both option frames call onMachineOptionClick. The option texts and indicator views bound
    // earlier are separate ids with no listener.
    view = Utils.findRequiredView(source, R.id.fl_machine_option_type_1, "method 'onMachineOptionClick'");
    flMachineOptionType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMachineOptionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_machine_option_type_2, "method 'onMachineOptionClick'");
    flMachineOptionType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMachineOptionClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMachineActivity target = this.activity;
    // The null check is the only guard against repeat calls. Without it, a second call would fail
    // on the first field write with a NullPointerException instead of this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so the binding counts as spent from this point on.
    this.activity = null;

    // After this block the activity holds none of the bound views. Activity code that reads these
    // fields after unbind, for example in a late callback, sees null and must handle it.
    target.etSearch = null;
    target.ivSort = null;
    target.rvMachineList = null;
    target.llFilter = null;
    target.tvMachineStatusAll = null;
    target.tvMachineStatusActive = null;
    target.tvMachineStatusUnbind = null;
    target.tvMachineStatusBind = null;
    target.tvMachineTypeAll = null;
    target.tvMachineTypeC = null;
    target.tvMachineType20Q4 = null;
    target.tvMachineType21Q1 = null;
    target.tvMachineTypeCoupon = null;
    target.etStartNo = null;
    target.etEndNo = null;
    target.llFilterContainer = null;
    target.svFilterContainer = null;
    target.tvMachineCount = null;
    target.tvMachineTimeAll = null;
    target.tvMachineTimeNoExpired = null;
    target.tvMachineTimeExpired = null;
    target.tvMachineTime60Expired = null;
    target.tvCouponTypeTitle = null;
    target.tvCouponTypeAll = null;
    target.tvCouponType1 = null;
    target.tvCouponType2 = null;
    target.tvCouponType3 = null;
    target.llCouponTypeContainer = null;
    target.tvChartCount = null;
    target.tvDeliverBtn = null;
    target.tvConfirmBtn = null;
    target.tvSelectText = null;
    target.ivSelectImage = null;
    target.tvFilterMachineTitle = null;
    target.toolBar = null;
    target.srlMachineList = null;
    target.tvMachineSelectAllTip = null;
    target.toolBarRight = null;
    target.llMachineStatusFilterContainer = null;
    target.tvMachineStatusFilterTitle = null;
    target.tabMachineListProductTab = null;
    target.tvMachineAttributeAll = null;
    target.tvMachineAttributeBuy = null;
    target.tvMachineAttributeGive = null;
    target.llMachineListBottomBtn = null;
    target.flMachineSearchExchangeBtn = null;
    target.flSelectAllBtn = null;
    target.rlChartContainer = null;
    target.fllNoSupportExchangeContainer = null;
    target.llMachineListContainer = null;
    target.tabMachineTitleView = null;
    target.tvMachineOptionType2 = null;
    target.tvMachineOptionType1 = null;
    target.viewMachineOptionType1 = null;
    target.viewMachineOptionType2 = null;

    // Each listener's anonymous class holds the final target. Removing the listener breaks the
    // link from the view back to the activity, and then the binding's own reference is dropped.
    // These fields are dereferenced without checks: a binding object exists only if the
    // constructor completed, which set every one of them.
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    tvMachineStatusAllView.setOnClickListener(null);
    tvMachineStatusAllView = null;
    tvMachineStatusActiveView.setOnClickListener(null);
    tvMachineStatusActiveView = null;
    tvMachineStatusUnbindView.setOnClickListener(null);
    tvMachineStatusUnbindView = null;
    tvMachineStatusBindView.setOnClickListener(null);
    tvMachineStatusBindView = null;
    tvMachineTypeAllView.setOnClickListener(null);
    tvMachineTypeAllView = null;
    tvMachineTypeCView.setOnClickListener(null);
    tvMachineTypeCView = null;
    tvMachineType20Q4View.setOnClickListener(null);
    tvMachineType20Q4View = null;
    tvMachineType21Q1View.setOnClickListener(null);
    tvMachineType21Q1View = null;
    tvMachineTypeCouponView.setOnClickListener(null);
    tvMachineTypeCouponView = null;
    tvMachineTimeAllView.setOnClickListener(null);
    tvMachineTimeAllView = null;
    tvMachineTimeNoExpiredView.setOnClickListener(null);
    tvMachineTimeNoExpiredView = null;
    tvMachineTimeExpiredView.setOnClickListener(null);
    tvMachineTimeExpiredView = null;
    tvMachineTime60ExpiredView.setOnClickListener(null);
    tvMachineTime60ExpiredView = null;
    tvCouponTypeAllView.setOnClickListener(null);
    tvCouponTypeAllView = null;
    tvCouponType1View.setOnClickListener(null);
    tvCouponType1View = null;
    tvCouponType2View.setOnClickListener(null);
    tvCouponType2View = null;
    tvCouponType3View.setOnClickListener(null);
    tvCouponType3View = null;
    tvDeliverBtnView.setOnClickListener(null);
    tvDeliverBtnView = null;
    toolBarRightView.setOnClickListener(null);
    toolBarRightView = null;
    tvMachineAttributeAllView.setOnClickListener(null);
    tvMachineAttributeAllView = null;
    tvMachineAttributeBuyView.setOnClickListener(null);
    tvMachineAttributeBuyView = null;
    tvMachineAttributeGiveView.setOnClickListener(null);
    tvMachineAttributeGiveView = null;
    flMachineSearchExchangeBtnView.setOnClickListener(null);
    flMachineSearchExchangeBtnView = null;
    flSelectAllBtnView.setOnClickListener(null);
    flSelectAllBtnView = null;
    // The click-only views are released the same way. For them, these calls are the only place the
    // binding removes what it attached.
    llTimeSortView.setOnClickListener(null);
    llTimeSortView = null;
    viewFilterShadowView.setOnClickListener(null);
    viewFilterShadowView = null;
    imgvBackView.setOnClickListener(null);
    imgvBackView = null;
    ivStartNoScanView.setOnClickListener(null);
    ivStartNoScanView = null;
    ivEndNoScanView.setOnClickListener(null);
    ivEndNoScanView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
    tvFilterResetView.setOnClickListener(null);
    tvFilterResetView = null;
    tvFilterConfirmView.setOnClickListener(null);
    tvFilterConfirmView = null;
    deliverExchangeTargetView.setOnClickListener(null);
    deliverExchangeTargetView = null;
    flMachineOptionType1View.setOnClickListener(null);
    flMachineOptionType1View = null;
    flMachineOptionType2View.setOnClickListener(null);
    flMachineOptionType2View = null;
  }
}
