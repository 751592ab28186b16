/*
 * Fills the order-commit activity's view fields with the views found by id under a given root, and
 * attaches click listeners to five of those views. All five listeners forward to the activity's
 * single onViewClicked handler, so that handler must tell the views apart by the view it receives.
 * The constructor does every lookup and keeps each clickable view in a field of this binding.
 * unbind later clears the activity's fields and detaches those listeners. It may run only once
 * after construction.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private CommitOrderActivity target;

  /**
   * Clickable views are kept here, not just in the activity, so unbind can remove their listeners
   * after the activity's fields are already null.
   */
  private View viewAddressInfo;

  private View viewMinus;

  private View viewAdd;

  private View viewCommit;

  /**
   * The shop-coupon view has no field in the activity, so this is its only reference.
   */
  private View viewShopCoupon;

  /**
   * Each required lookup throws an IllegalStateException whose message includes the quoted
   * description if the id is missing under source. It also throws if the view is not of the
   * requested class. A layout without any of these ids therefore fails here rather than later with
   * a null field.
   */
  @UiThread
  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'tvNoAddress'", TextView.class);
    // Clickable views are fetched once as a plain View, so the same instance gets both the typed
    // activity field, checked by castView, and the listener.
    view = Utils.findRequiredView(source, R.id.rl_address_info, "field 'rlAddressInfo' and method 'onViewClicked'");
    target.rlAddressInfo = Utils.castView(view, R.id.rl_address_info, "field 'rlAddressInfo'", RelativeLayout.class);
    viewAddressInfo = view;
    // The debouncing listener ignores a click that arrives right after another one has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    viewMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewCommit = view;
    // Debouncing matters most here: a double tap on the commit button yields one onViewClicked
    // call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvOrderCouponStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_status, "field 'tvOrderCouponStatus'", TextView.class);
    target.tvUserWalletInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_wallet_info, "field 'tvUserWalletInfo'", TextView.class);
    target.cbUseWalletMoney = Utils.findRequiredViewAsType(source, R.id.cb_use_wallet_money, "field 'cbUseWalletMoney'", CheckBox.class);
    target.tvSubsidyInfo = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_info, "field 'tvSubsidyInfo'", TextView.class);
    target.cbUseSubsidyMoney = Utils.findRequiredViewAsType(source, R.id.cb_use_subsidy_money, "field 'cbUseSubsidyMoney'", CheckBox.class);
    target.flUseSubsidyMoney = Utils.findRequiredViewAsType(source, R.id.fl_use_subsidy_money, "field 'flUseSubsidyMoney'", FrameLayout.class);
    target.llSingleGoodInfo = Utils.findRequiredViewAsType(source, R.id.ll_single_good_info, "field 'llSingleGoodInfo'", LinearLayout.class);
    target.rvCartList = Utils.findRequiredViewAsType(source, R.id.rv_cart_list, "field 'rvCartList'", RecyclerView.class);
    target.tvGoodSaleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_good_sale_quantity, "field 'tvGoodSaleQuantity'", TextView.class);
    target.etCommitOrderRemark = Utils.findRequiredViewAsType(source, R.id.et_commit_order_remark, "field 'etCommitOrderRemark'", EditText.class);
    // This view is bound only for its click, so the description names just the method and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.fl_shop_coupon, "method 'onViewClicked'");
    viewShopCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is copied to a local and the member nulled before any clearing, so a second call
   * throws at once. Overriding subclasses must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonInfo = null;
    target.tvAddressInfo = null;
    target.tvNoAddress = null;
    target.rlAddressInfo = null;
    target.ivGoodImage = null;
    target.tvGoodName = null;
    target.tvGoodTitle = null;
    target.tvGoodPrice = null;
    target.ivMinus = null;
    target.etQuantity = null;
    target.ivAdd = null;
    target.tvAllMoney = null;
    target.tvAmount = null;
    target.btnCommit = null;
    target.llContainer = null;
    target.tvOrderCouponStatus = null;
    target.tvUserWalletInfo = null;
    target.cbUseWalletMoney = null;
    target.tvSubsidyInfo = null;
    target.cbUseSubsidyMoney = null;
    target.flUseSubsidyMoney = null;
    target.llSingleGoodInfo = null;
    target.rvCartList = null;
    target.tvGoodSaleQuantity = null;
    target.etCommitOrderRemark = null;

    // These fields are all set by the constructor, so each setOnClickListener(null) here has a
    // view to act on. Removing the listeners stops the views from keeping the activity reachable
    // through them.
    viewAddressInfo.setOnClickListener(null);
    viewAddressInfo = null;
    viewMinus.setOnClickListener(null);
    viewMinus = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewShopCoupon.setOnClickListener(null);
    viewShopCoupon = null;
  }
}
