/*
 * Binds the merchant upgrade screen's views to fields of the given activity and sends clicks on
 * eight of those views to its one onViewClicked handler. The constructor looks up each view by id
 * inside the source view and casts it to the widget type the field expects. For each clickable
 * view it also keeps its own reference, so that unbind can detach the listener later. unbind works
 * once after construction: it nulls the activity's fields, removes the listeners and drops the
 * kept views, and any later call throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class MerchantUpgradeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MerchantUpgradeActivity target;

  /**
   * This field and the seven like it below hold the views that were given click listeners, so
   * unbind can remove those listeners without going through the activity's fields, which it has
   * already nulled by then.
   */
  private View selectMoreRootView;

  private View minusView;

  private View addView;

  private View selectLittleRootView;

  private View shopOneView;

  private View shopTwoView;

  private View shopThreeView;

  private View commitView;

  /**
   * Must run on the main thread, because it reads the view hierarchy and installs click listeners.
   */
  @UiThread
  public MerchantUpgradeActivity_ViewBinding(MerchantUpgradeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it carries the raw View from lookup to
    // cast, to the kept field and to setOnClickListener.
    View view;
    // Plain lookups like this one throw an exception naming the field, given in the description
    // string, if the id is absent from the source view or the view is not of the given class.
    target.tvMerchantUpgradeRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_merchant_upgrade_refuse_reason, "field 'tvMerchantUpgradeRefuseReason'", TextView.class);
    target.llMerchantUpgradeRefuseReasonRoot = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_refuse_reason_root, "field 'llMerchantUpgradeRefuseReasonRoot'", LinearLayout.class);
    target.ivMerchantUpgradeSelectMore = Utils.findRequiredViewAsType(source, R.id.iv_merchant_upgrade_select_more, "field 'ivMerchantUpgradeSelectMore'", ImageView.class);
    target.ivMerchantUpgradeSelectMoreHint = Utils.findRequiredViewAsType(source, R.id.iv_merchant_upgrade_select_more_hint, "field 'ivMerchantUpgradeSelectMoreHint'", TextView.class);
    // Clickable views are found and cast in two steps so that the same uncast View can be stored
    // and given a listener; the description names both the field and the handler method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_merchant_upgrade_select_more_root, "field 'llMerchantUpgradeSelectMoreRoot' and method 'onViewClicked'");
    target.llMerchantUpgradeSelectMoreRoot = Utils.castView(view, R.id.ll_merchant_upgrade_select_more_root, "field 'llMerchantUpgradeSelectMoreRoot'", LinearLayout.class);
    selectMoreRootView = view;
    // The debouncing listener drops a rapid repeat click before doClick runs, so one tap reaches
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each clickable view hands itself to the same handler, which has to tell them apart by
        // view id; target here is the constructor parameter, not the field, so only removing the
        // listener in unbind stops these calls.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merchant_upgrade_minus, "field 'ivMerchantUpgradeMinus' and method 'onViewClicked'");
    target.ivMerchantUpgradeMinus = Utils.castView(view, R.id.iv_merchant_upgrade_minus, "field 'ivMerchantUpgradeMinus'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count field between the minus and add buttons is only looked up; it gets no listener
    // here.
    target.etMerchantUpgradeNum = Utils.findRequiredViewAsType(source, R.id.et_merchant_upgrade_num, "field 'etMerchantUpgradeNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_merchant_upgrade_add, "field 'ivMerchantUpgradeAdd' and method 'onViewClicked'");
    target.ivMerchantUpgradeAdd = Utils.castView(view, R.id.iv_merchant_upgrade_add, "field 'ivMerchantUpgradeAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of the constructor follows the same two patterns: plain typed lookups for display
    // views, and find, cast, keep and listen for the clickable ones.
    target.llMerchantUpgradeMoreDetailRoot = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_more_detail_root, "field 'llMerchantUpgradeMoreDetailRoot'", LinearLayout.class);
    target.ivMerchantUpgradeSelectLittle = Utils.findRequiredViewAsType(source, R.id.iv_merchant_upgrade_select_little, "field 'ivMerchantUpgradeSelectLittle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_merchant_upgrade_select_little_root, "field 'llMerchantUpgradeSelectLittleRoot' and method 'onViewClicked'");
    target.llMerchantUpgradeSelectLittleRoot = Utils.castView(view, R.id.ll_merchant_upgrade_select_little_root, "field 'llMerchantUpgradeSelectLittleRoot'", LinearLayout.class);
    selectLittleRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMerchantUpgradeMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_upgrade_merchant_name, "field 'etMerchantUpgradeMerchantName'", EditText.class);
    target.etMerchantUpgradeMerchantShopName = Utils.findRequiredViewAsType(source, R.id.et_merchant_upgrade_merchant_shop_name, "field 'etMerchantUpgradeMerchantShopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_merchant_upgrade_shop_one, "field 'ivMerchantUpgradeShopOne' and method 'onViewClicked'");
    target.ivMerchantUpgradeShopOne = Utils.castView(view, R.id.iv_merchant_upgrade_shop_one, "field 'ivMerchantUpgradeShopOne'", ImageView.class);
    shopOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMerchantUpgradeShopOne = Utils.findRequiredViewAsType(source, R.id.tv_merchant_upgrade_shop_one, "field 'tvMerchantUpgradeShopOne'", TextView.class);
    target.llMerchantUpgradeShopOne = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_shop_one, "field 'llMerchantUpgradeShopOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_merchant_upgrade_shop_two, "field 'ivMerchantUpgradeShopTwo' and method 'onViewClicked'");
    target.ivMerchantUpgradeShopTwo = Utils.castView(view, R.id.iv_merchant_upgrade_shop_two, "field 'ivMerchantUpgradeShopTwo'", ImageView.class);
    shopTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMerchantUpgradeShopTwo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_upgrade_shop_two, "field 'tvMerchantUpgradeShopTwo'", TextView.class);
    target.llMerchantUpgradeShopTwo = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_shop_two, "field 'llMerchantUpgradeShopTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_merchant_upgrade_shop_three, "field 'ivMerchantUpgradeShopThree' and method 'onViewClicked'");
    target.ivMerchantUpgradeShopThree = Utils.castView(view, R.id.iv_merchant_upgrade_shop_three, "field 'ivMerchantUpgradeShopThree'", ImageView.class);
    shopThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMerchantUpgradeShopThree = Utils.findRequiredViewAsType(source, R.id.tv_merchant_upgrade_shop_three, "field 'tvMerchantUpgradeShopThree'", TextView.class);
    target.llMerchantUpgradeShopThree = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_shop_three, "field 'llMerchantUpgradeShopThree'", LinearLayout.class);
    target.llMerchantUpgradeShopRoot = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_shop_root, "field 'llMerchantUpgradeShopRoot'", LinearLayout.class);
    target.llMerchantUpgradeLittleDetailRoot = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_little_detail_root, "field 'llMerchantUpgradeLittleDetailRoot'", LinearLayout.class);
    // The commit button is the last clickable view; it also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_merchant_upgrade_commit, "field 'tvMerchantUpgradeCommit' and method 'onViewClicked'");
    target.tvMerchantUpgradeCommit = Utils.castView(view, R.id.tv_merchant_upgrade_commit, "field 'tvMerchantUpgradeCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the fields
   * and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and then clears the field before doing any other work, so a second call
    // finds null and throws IllegalStateException instead of nulling fields again.
    MerchantUpgradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to every bound view; after this, code in the activity
    // that reads these fields gets null.
    target.tvMerchantUpgradeRefuseReason = null;
    target.llMerchantUpgradeRefuseReasonRoot = null;
    target.ivMerchantUpgradeSelectMore = null;
    target.ivMerchantUpgradeSelectMoreHint = null;
    target.llMerchantUpgradeSelectMoreRoot = null;
    target.ivMerchantUpgradeMinus = null;
    target.etMerchantUpgradeNum = null;
    target.ivMerchantUpgradeAdd = null;
    target.llMerchantUpgradeMoreDetailRoot = null;
    target.ivMerchantUpgradeSelectLittle = null;
    target.llMerchantUpgradeSelectLittleRoot = null;
    target.etMerchantUpgradeMerchantName = null;
    target.etMerchantUpgradeMerchantShopName = null;
    target.ivMerchantUpgradeShopOne = null;
    target.tvMerchantUpgradeShopOne = null;
    target.llMerchantUpgradeShopOne = null;
    target.ivMerchantUpgradeShopTwo = null;
    target.tvMerchantUpgradeShopTwo = null;
    target.llMerchantUpgradeShopTwo = null;
    target.ivMerchantUpgradeShopThree = null;
    target.tvMerchantUpgradeShopThree = null;
    target.llMerchantUpgradeShopThree = null;
    target.llMerchantUpgradeShopRoot = null;
    target.llMerchantUpgradeLittleDetailRoot = null;
    target.tvMerchantUpgradeCommit = null;

    // Each listener is removed before its reference is dropped, because the reference is needed to
    // reach the view; without this the views would keep their listeners after unbind.
    selectMoreRootView.setOnClickListener(null);
    selectMoreRootView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    addView.setOnClickListener(null);
    addView = null;
    selectLittleRootView.setOnClickListener(null);
    selectLittleRootView = null;
    shopOneView.setOnClickListener(null);
    shopOneView = null;
    shopTwoView.setOnClickListener(null);
    shopTwoView = null;
    shopThreeView.setOnClickListener(null);
    shopThreeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
