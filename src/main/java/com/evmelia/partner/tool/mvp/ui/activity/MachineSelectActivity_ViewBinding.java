/*
 * Connects MachineSelectActivity to its layout. The constructor assigns the activity's view fields
 * from the source view and attaches click handlers that route into four activity methods; unbind
 * reverses both. onFilterClick handles the type tabs, reset, confirm, back and the search scan
 * icon, and onTimeViewClicked handles the four time tabs. onViewClicked handles the filter bar,
 * filter shadow, the two number-scan icons and select-all, and the confirm-count text calls
 * onConfirmBtnClick. Every clickable view is also kept in a private field so unbind can remove its
 * listener.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The binding holds its activity from construction until unbind. Afterwards target is null, which
 * is how a repeated unbind is detected.
 */
public class MachineSelectActivity_ViewBinding implements Unbinder {
  private MachineSelectActivity target;

  /**
   * The View fields below keep every view that received a click listener, including views with no
   * matching activity field, so unbind can detach each listener.
   */
  private View filterView;

  private View typeAllView;

  private View typeCView;

  private View type20Q4View;

  private View type21Q1View;

  private View typeCouponView;

  private View timeAllView;

  private View timeNoExpiredView;

  private View timeExpiredView;

  private View time60ExpiredView;

  private View confirmExchangeView;

  /**
   * The shadow, the scan icons, select-all, reset, confirm, back and search scan have only a
   * handler in the activity. These fields are the only references the binding keeps to them.
   */
  private View filterShadowView;

  private View startNoScanView;

  private View endNoScanView;

  private View selectAllButtonView;

  private View filterResetView;

  private View filterConfirmView;

  private View backView;

  private View actionView;

  /**
   * Plain fields are filled with findRequiredViewAsType. A view that also has a handler is looked
   * up once with findRequiredView, cast to its field type with castView, remembered and given its
   * listener, so the field and the listener refer to the same instance. A required id missing from
   * the layout makes its lookup throw, and the whole binding fails instead of leaving a null
   * field.
   */
  @UiThread
  public MachineSelectActivity_ViewBinding(MachineSelectActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view before the view is stored in its own field.
    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.rvMachineList = Utils.findRequiredViewAsType(source, R.id.rv_machine_list, "field 'rvMachineList'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the id.
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    filterView = view;
    // The tapped view is passed as p0. It is the only clue onViewClicked gets about which of its
    // five views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_container, "field 'llFilterContainer'", LinearLayout.class);
    target.tvMachineCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_count, "field 'tvMachineCount'", TextView.class);
    target.tvFilterMachineTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_machine_title, "field 'tvFilterMachineTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.srlMachineList = Utils.findRequiredViewAsType(source, R.id.srl_machine_list, "field 'srlMachineList'", SmartRefreshLayout.class);
    target.etStartNo = Utils.findRequiredViewAsType(source, R.id.et_start_no, "field 'etStartNo'", ClearEditText.class);
    target.etEndNo = Utils.findRequiredViewAsType(source, R.id.et_end_no, "field 'etEndNo'", ClearEditText.class);
    target.ivSelectImage = Utils.findRequiredViewAsType(source, R.id.iv_select_image, "field 'ivSelectImage'", ImageView.class);
    // The five type tabs, from here through the coupon tab, all call onFilterClick with the tapped
    // view. The same handler serves reset, confirm, back and the search scan icon, nine views in
    // all.
    view = Utils.findRequiredView(source, R.id.tv_machine_type_all, "field 'tvMachineTypeAll' and method 'onFilterClick'");
    target.tvMachineTypeAll = Utils.castView(view, R.id.tv_machine_type_all, "field 'tvMachineTypeAll'", TextView.class);
    typeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_c, "field 'tvMachineTypeC' and method 'onFilterClick'");
    target.tvMachineTypeC = Utils.castView(view, R.id.tv_machine_type_c, "field 'tvMachineTypeC'", TextView.class);
    typeCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_20q4, "field 'tvMachineType20Q4' and method 'onFilterClick'");
    target.tvMachineType20Q4 = Utils.castView(view, R.id.tv_machine_type_20q4, "field 'tvMachineType20Q4'", TextView.class);
    type20Q4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_21q1, "field 'tvMachineType21Q1' and method 'onFilterClick'");
    target.tvMachineType21Q1 = Utils.castView(view, R.id.tv_machine_type_21q1, "field 'tvMachineType21Q1'", TextView.class);
    type21Q1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_coupon, "field 'tvMachineTypeCoupon' and method 'onFilterClick'");
    target.tvMachineTypeCoupon = Utils.castView(view, R.id.tv_machine_type_coupon, "field 'tvMachineTypeCoupon'", TextView.class);
    typeCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    // The four time tabs share onTimeViewClicked, separate from onFilterClick.
    view = Utils.findRequiredView(source, R.id.tv_machine_time_all, "field 'tvMachineTimeAll' and method 'onTimeViewClicked'");
    target.tvMachineTimeAll = Utils.castView(view, R.id.tv_machine_time_all, "field 'tvMachineTimeAll'", TextView.class);
    timeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_time_no_expired, "field 'tvMachineTimeNoExpired' and method 'onTimeViewClicked'");
    target.tvMachineTimeNoExpired = Utils.castView(view, R.id.tv_machine_time_no_expired, "field 'tvMachineTimeNoExpired'", TextView.class);
    timeNoExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_time_expired, "field 'tvMachineTimeExpired' and method 'onTimeViewClicked'");
    target.tvMachineTimeExpired = Utils.castView(view, R.id.tv_machine_time_expired, "field 'tvMachineTimeExpired'", TextView.class);
    timeExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_time_60_expired, "field 'tvMachineTime60Expired' and method 'onTimeViewClicked'");
    target.tvMachineTime60Expired = Utils.castView(view, R.id.tv_machine_time_60_expired, "field 'tvMachineTime60Expired'", TextView.class);
    time60ExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeViewClicked(p0);
      }
    });
    target.tvMachineSelectAllTip = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_all_tip, "field 'tvMachineSelectAllTip'", TextView.class);
    // This view is both a field and a click target. Its handler drops p0 because onConfirmBtnClick
    // takes no argument.
    view = Utils.findRequiredView(source, R.id.tv_confirm_exchange_count, "field 'tvConfirmExchangeCount' and method 'onConfirmBtnClick'");
    target.tvConfirmExchangeCount = Utils.castView(view, R.id.tv_confirm_exchange_count, "field 'tvConfirmExchangeCount'", TextView.class);
    confirmExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClick();
      }
    });
    // From here on, views get handlers only and no activity field is assigned. The binding's own
    // field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.view_filter_shadow, "method 'onViewClicked'");
    filterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_no_scan, "method 'onViewClicked'");
    startNoScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_no_scan, "method 'onViewClicked'");
    endNoScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_select_all_btn, "method 'onViewClicked'");
    selectAllButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm of the filter panel, and further down the back icon and the search scan
    // icon, also go to onFilterClick.
    view = Utils.findRequiredView(source, R.id.tv_filter_reset, "method 'onFilterClick'");
    filterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'onFilterClick'");
    filterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_back, "method 'onFilterClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_scan, "method 'onFilterClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches and drops every stored clickable view.
   * Afterwards the activity's bound fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MachineSelectActivity target = this.target;
    // A second call finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a failure partway through still marks the
    // binding as used.
    this.target = null;

    target.etSearch = null;
    target.rvMachineList = null;
    target.llFilter = null;
    target.llFilterContainer = null;
    target.tvMachineCount = null;
    target.tvFilterMachineTitle = null;
    target.toolBar = null;
    target.srlMachineList = null;
    target.etStartNo = null;
    target.etEndNo = null;
    target.ivSelectImage = null;
    target.tvMachineTypeAll = null;
    target.tvMachineTypeC = null;
    target.tvMachineType20Q4 = null;
    target.tvMachineType21Q1 = null;
    target.tvMachineTypeCoupon = null;
    target.tvMachineTimeAll = null;
    target.tvMachineTimeNoExpired = null;
    target.tvMachineTimeExpired = null;
    target.tvMachineTime60Expired = null;
    target.tvMachineSelectAllTip = null;
    target.tvConfirmExchangeCount = null;

    // Setting the listener to null removes the debouncing listener, which holds the activity
    // through its captured target. A view that outlives the activity then no longer points to it.
    filterView.setOnClickListener(null);
    filterView = null;
    typeAllView.setOnClickListener(null);
    typeAllView = null;
    typeCView.setOnClickListener(null);
    typeCView = null;
    type20Q4View.setOnClickListener(null);
    type20Q4View = null;
    type21Q1View.setOnClickListener(null);
    type21Q1View = null;
    typeCouponView.setOnClickListener(null);
    typeCouponView = null;
    timeAllView.setOnClickListener(null);
    timeAllView = null;
    timeNoExpiredView.setOnClickListener(null);
    timeNoExpiredView = null;
    timeExpiredView.setOnClickListener(null);
    timeExpiredView = null;
    time60ExpiredView.setOnClickListener(null);
    time60ExpiredView = null;
    confirmExchangeView.setOnClickListener(null);
    confirmExchangeView = null;
    filterShadowView.setOnClickListener(null);
    filterShadowView = null;
    startNoScanView.setOnClickListener(null);
    startNoScanView = null;
    endNoScanView.setOnClickListener(null);
    endNoScanView = null;
    selectAllButtonView.setOnClickListener(null);
    selectAllButtonView = null;
    filterResetView.setOnClickListener(null);
    filterResetView = null;
    filterConfirmView.setOnClickListener(null);
    filterConfirmView = null;
    backView.setOnClickListener(null);
    backView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
