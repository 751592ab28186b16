/*
 * Connects the exchange screen's layout views to MachineExchangeActivity. The constructor looks up
 * each view in source by id and stores it in the activity's field, cast to the needed type. For
 * ten of the views it also installs a debouncing click listener that forwards the clicked view to
 * target.onViewClicked, which tells the views apart by id. A missing view, or a view of the wrong
 * type, makes the lookup throw during construction. The binding keeps its own reference to every
 * clickable view so unbind can later detach the listeners and clear the activity's fields, and
 * unbind may run only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class MachineExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MachineExchangeActivity target;

  /**
   * Each of the following View fields holds a clickable view only so unbind can remove its
   * listener; none is read anywhere else in this class.
   */
  private View personView;

  private View addressSelectView;

  private View personContainerView;

  private View addView;

  private View minusView;

  private View confirmView;

  private View couponTipView;

  private View integralLogButton;

  private View expressSelectView;

  private View toolbarRightView;

  /**
   * Must run on the main thread, and every lookup searches only inside source, so an id absent
   * from that hierarchy fails here rather than later in the activity.
   */
  @UiThread
  public MachineExchangeActivity_ViewBinding(MachineExchangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_person, "field 'tvMachineExchangePerson' and method 'onViewClicked'");
    target.tvMachineExchangePerson = Utils.castView(view, R.id.tv_machine_exchange_person, "field 'tvMachineExchangePerson'", TextView.class);
    personView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners, so
    // after one click is handled, further clicks on any bound view are ignored until the main
    // thread runs its next queued message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_select, "field 'rlAddressSelect' and method 'onViewClicked'");
    target.rlAddressSelect = Utils.castView(view, R.id.rl_address_select, "field 'rlAddressSelect'", RelativeLayout.class);
    addressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only written into the activity's fields; the activity
    // reads or updates them itself.
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvAddressTip = Utils.findRequiredViewAsType(source, R.id.tv_address_tip, "field 'tvAddressTip'", TextView.class);
    target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    target.svMachineExchange = Utils.findRequiredViewAsType(source, R.id.sv_machine_exchange, "field 'svMachineExchange'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.fl_machine_exchange_person_container, "field 'flMachineExchangePersonContainer' and method 'onViewClicked'");
    target.flMachineExchangePersonContainer = Utils.castView(view, R.id.fl_machine_exchange_person_container, "field 'flMachineExchangePersonContainer'", FrameLayout.class);
    personContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.tvExchangeCurrentIntegral = Utils.findRequiredViewAsType(source, R.id.tv_exchange_current_integral, "field 'tvExchangeCurrentIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCouponMessageTipNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_message_tip_num, "field 'tvCouponMessageTipNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_confirm, "field 'tvMachineExchangeConfirm' and method 'onViewClicked'");
    target.tvMachineExchangeConfirm = Utils.castView(view, R.id.tv_machine_exchange_confirm, "field 'tvMachineExchangeConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvExchangeTopProduct = Utils.findRequiredViewAsType(source, R.id.rv_exchange_top_product, "field 'rvExchangeTopProduct'", RecyclerView.class);
    target.rvExchangeBottomProduct = Utils.findRequiredViewAsType(source, R.id.rv_exchange_bottom_product, "field 'rvExchangeBottomProduct'", RecyclerView.class);
    target.ivExpressSelect = Utils.findRequiredViewAsType(source, R.id.iv_express_select, "field 'ivExpressSelect'", ImageView.class);
    target.tvMachineExchangeUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_machine_exchange_use_integral, "field 'tvMachineExchangeUseIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_coupon_message_tip_num, "field 'flCouponMessageTipNum' and method 'onViewClicked'");
    target.flCouponMessageTipNum = Utils.castView(view, R.id.fl_coupon_message_tip_num, "field 'flCouponMessageTipNum'", FrameLayout.class);
    couponTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    // These three views have no field in the activity; they are looked up only to attach the click
    // forwarder, which is why the description string names just the method.
    view = Utils.findRequiredView(source, R.id.fl_integral_log_btn, "method 'onViewClicked'");
    integralLogButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_express_select, "method 'onViewClicked'");
    expressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "method 'onViewClicked'");
    toolbarRightView = view;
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
    // Copying target to a local and nulling the field before clearing anything means a repeated
    // unbind hits the null check and throws instead of working on already cleared state.
    MachineExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout, so any later access
    // from the activity sees null.
    target.tvMachineExchangePerson = null;
    target.rlAddressSelect = null;
    target.tvAddressInfo = null;
    target.tvAddressTip = null;
    target.tvPersonInfo = null;
    target.svMachineExchange = null;
    target.flMachineExchangePersonContainer = null;
    target.etQuantity = null;
    target.tvExchangeCurrentIntegral = null;
    target.ivAdd = null;
    target.ivMinus = null;
    target.tvCouponMessageTipNum = null;
    target.tvMachineExchangeConfirm = null;
    target.rvExchangeTopProduct = null;
    target.rvExchangeBottomProduct = null;
    target.ivExpressSelect = null;
    target.tvMachineExchangeUseIntegral = null;
    target.flCouponMessageTipNum = null;
    target.tvAddressDetail = null;

    // Removing each listener breaks the link from the view back to this binding, so a click
    // arriving after unbinding no longer reaches target.
    personView.setOnClickListener(null);
    personView = null;
    addressSelectView.setOnClickListener(null);
    addressSelectView = null;
    personContainerView.setOnClickListener(null);
    personContainerView = null;
    addView.setOnClickListener(null);
    addView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    couponTipView.setOnClickListener(null);
    couponTipView = null;
    integralLogButton.setOnClickListener(null);
    integralLogButton = null;
    expressSelectView.setOnClickListener(null);
    expressSelectView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
