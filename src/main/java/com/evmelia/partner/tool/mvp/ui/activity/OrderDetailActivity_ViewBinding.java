/*
 * Connects the order detail screen's layout views to the activity's fields and sends six clickable
 * views to its single onViewClicked handler. The constructor looks up each view by id in the given
 * source, assigns it to the target, and keeps its own reference to every clickable view. unbind
 * later reverses both steps. The constructor has to run before the activity reads any of these
 * fields, and unbind may be called only once, after which the fields are null.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null and uses that null as its marker
   * that unbinding has already happened.
   */
  private OrderDetailActivity target;

  /**
   * Clickable views are kept here apart from the target's fields, so unbind can still detach their
   * listeners after those fields are nulled. The express-copy view has no target field at all, so
   * this is its only reference.
   */
  private View viewBtnConfirmReceive;

  private View viewBtnPay;

  private View viewBtnPurchaseAgain;

  private View viewBtnCancel;

  private View viewTvBigPayBtn;

  private View viewTvExpressInfoCopy;

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception quoting the description string if the id is not under source
    // or the view is not of the requested class, so a layout mismatch fails at bind time rather
    // than as a later null.
    target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodQuantity = Utils.findRequiredViewAsType(source, R.id.tv_good_quantity, "field 'tvGoodQuantity'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.flCreateTime = Utils.findRequiredViewAsType(source, R.id.fl_create_time, "field 'flCreateTime'", FrameLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.flPayTime = Utils.findRequiredViewAsType(source, R.id.fl_pay_time, "field 'flPayTime'", FrameLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.flPayType = Utils.findRequiredViewAsType(source, R.id.fl_pay_type, "field 'flPayType'", FrameLayout.class);
    target.tvExpressInfo = Utils.findRequiredViewAsType(source, R.id.tv_express_info, "field 'tvExpressInfo'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.flRemark = Utils.findRequiredViewAsType(source, R.id.fl_remark, "field 'flRemark'", FrameLayout.class);
    // Clickable views are first found as a plain View so the same reference can carry the
    // listener, then cast for the field. The description names both the field and the method so an
    // error message points at both uses.
    view = Utils.findRequiredView(source, R.id.btn_confirm_receive, "field 'btnConfirmReceive' and method 'onViewClicked'");
    target.btnConfirmReceive = Utils.castView(view, R.id.btn_confirm_receive, "field 'btnConfirmReceive'", Button.class);
    viewBtnConfirmReceive = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled and re-enabled on the main thread, so a quick double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed along, which lets one method serve all six clickable
        // views by looking at which view it received.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_purchase_again, "field 'btnPurchaseAgain' and method 'onViewClicked'");
    target.btnPurchaseAgain = Utils.castView(view, R.id.btn_purchase_again, "field 'btnPurchaseAgain'", Button.class);
    viewBtnPurchaseAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These remaining lookups need no listener, so they go straight to the typed field.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.flButtonContainer = Utils.findRequiredViewAsType(source, R.id.fl_button_container, "field 'flButtonContainer'", FrameLayout.class);
    target.tvOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_all_money, "field 'tvOrderAllMoney'", TextView.class);
    target.tvUseWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_use_wallet_money, "field 'tvUseWalletMoney'", TextView.class);
    target.tvUseCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon_money, "field 'tvUseCouponMoney'", TextView.class);
    target.tvUseSubsidyMoney = Utils.findRequiredViewAsType(source, R.id.tv_use_subsidy_money, "field 'tvUseSubsidyMoney'", TextView.class);
    target.tvPayMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_amount, "field 'tvPayMoneyAmount'", TextView.class);
    target.flWalletBalance = Utils.findRequiredViewAsType(source, R.id.fl_wallet_balance, "field 'flWalletBalance'", FrameLayout.class);
    target.flCoupon = Utils.findRequiredViewAsType(source, R.id.fl_coupon, "field 'flCoupon'", FrameLayout.class);
    target.flSubsidy = Utils.findRequiredViewAsType(source, R.id.fl_subsidy, "field 'flSubsidy'", FrameLayout.class);
    target.llSingleGoodInfo = Utils.findRequiredViewAsType(source, R.id.ll_single_good_info, "field 'llSingleGoodInfo'", LinearLayout.class);
    target.rlMultiGoodInfo = Utils.findRequiredViewAsType(source, R.id.rl_multi_good_info, "field 'rlMultiGoodInfo'", RelativeLayout.class);
    target.rvMultiGoodInfo = Utils.findRequiredViewAsType(source, R.id.rv_multi_good_info, "field 'rvMultiGoodInfo'", RecyclerView.class);
    // This clickable view is a TextView rather than a Button, but it is routed to the same handler
    // in the same way.
    view = Utils.findRequiredView(source, R.id.tv_big_pay_btn, "field 'tvBigPayBtn' and method 'onViewClicked'");
    target.tvBigPayBtn = Utils.castView(view, R.id.tv_big_pay_btn, "field 'tvBigPayBtn'", TextView.class);
    viewTvBigPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llExpressContainer = Utils.findRequiredViewAsType(source, R.id.ll_express_container, "field 'llExpressContainer'", LinearLayout.class);
    // Bound without a class check, since the field only needs a plain View.
    target.viewLoadingPlace = Utils.findRequiredView(source, R.id.view_loading_place, "field 'viewLoadingPlace'");
    // This view is wired only for clicks and no target field receives it, so viewTvExpressInfoCopy
    // is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.tv_express_info_copy, "method 'onViewClicked'");
    viewTvExpressInfoCopy = view;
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
    // Copying target to a local and nulling the field before any cleanup makes a second unbind hit
    // the exception instead of re-running the cleanup on cleared fields.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the layout's views, so any activity
    // code that reads them after unbind sees null.
    target.tvPersonInfo = null;
    target.tvAddressInfo = null;
    target.ivGoodImage = null;
    target.tvGoodName = null;
    target.tvGoodTitle = null;
    target.tvGoodPrice = null;
    target.tvGoodQuantity = null;
    target.tvAmount = null;
    target.tvSn = null;
    target.tvCreateTime = null;
    target.flCreateTime = null;
    target.tvPayTime = null;
    target.flPayTime = null;
    target.tvPayType = null;
    target.flPayType = null;
    target.tvExpressInfo = null;
    target.tvRemark = null;
    target.flRemark = null;
    target.btnConfirmReceive = null;
    target.btnPay = null;
    target.btnPurchaseAgain = null;
    target.btnCancel = null;
    target.tvStatus = null;
    target.tvRemainingTime = null;
    target.flButtonContainer = null;
    target.tvOrderAllMoney = null;
    target.tvUseWalletMoney = null;
    target.tvUseCouponMoney = null;
    target.tvUseSubsidyMoney = null;
    target.tvPayMoneyAmount = null;
    target.flWalletBalance = null;
    target.flCoupon = null;
    target.flSubsidy = null;
    target.llSingleGoodInfo = null;
    target.rlMultiGoodInfo = null;
    target.rvMultiGoodInfo = null;
    target.tvBigPayBtn = null;
    target.llExpressContainer = null;
    target.viewLoadingPlace = null;

    // Each anonymous listener captures target, so it is removed here; otherwise the views would
    // keep the activity reachable through their listeners.
    viewBtnConfirmReceive.setOnClickListener(null);
    viewBtnConfirmReceive = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewBtnPurchaseAgain.setOnClickListener(null);
    viewBtnPurchaseAgain = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewTvBigPayBtn.setOnClickListener(null);
    viewTvBigPayBtn = null;
    viewTvExpressInfoCopy.setOnClickListener(null);
    viewTvExpressInfoCopy = null;
  }
}
