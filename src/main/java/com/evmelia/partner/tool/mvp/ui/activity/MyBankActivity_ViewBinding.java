/*
 * Connects MyBankActivity's annotated fields and click handler to the views under a given root.
 * The constructor looks up each id, casts the view to its field's type, stores it on the activity,
 * and attaches debounced click listeners that forward to onViewClicked. unbind reverses this: it
 * clears the activity's view fields and detaches the listeners, and it may run only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class MyBankActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and checks it to reject a second call.
   */
  private MyBankActivity target;

  /**
   * These two views are kept so that unbind can detach the click listeners attached to them.
   */
  private View btnAddBankView;
  private View rlChangeBankView;

  @UiThread
  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted text names the field in that error.
    target.ivNoBankImg = Utils.findRequiredViewAsType(source, R.id.iv_no_bank_img, "field 'ivNoBankImg'", ImageView.class);
    target.tvNoBankTip = Utils.findRequiredViewAsType(source, R.id.tv_no_bank_tip, "field 'tvNoBankTip'", TextView.class);
    // This id serves both a field and onViewClicked, so it is looked up once, cast into the field,
    // remembered for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank' and method 'onViewClicked'");
    target.btnAddBank = Utils.castView(view, R.id.btn_add_bank, "field 'btnAddBank'", Button.class);
    btnAddBankView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable has run, so a
    // quick double tap forwards only one click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoBankTip = Utils.findRequiredViewAsType(source, R.id.rl_no_bank_tip, "field 'rlNoBankTip'", RelativeLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAbbr = Utils.findRequiredViewAsType(source, R.id.tv_bank_abbr, "field 'tvBankAbbr'", TextView.class);
    target.tvMyBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_number, "field 'tvMyBankNumber'", TextView.class);
    target.rlBankInfo = Utils.findRequiredViewAsType(source, R.id.rl_bank_info, "field 'rlBankInfo'", RelativeLayout.class);
    target.ivChangeBank = Utils.findRequiredViewAsType(source, R.id.iv_change_bank, "field 'ivChangeBank'", ImageView.class);
    target.tvChangeBank = Utils.findRequiredViewAsType(source, R.id.tv_change_bank, "field 'tvChangeBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_bank, "field 'rlChangeBank' and method 'onViewClicked'");
    target.rlChangeBank = Utils.castView(view, R.id.rl_change_bank, "field 'rlChangeBank'", RelativeLayout.class);
    rlChangeBankView = view;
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
    MyBankActivity target = this.target;
    // A second call fails here instead of nulling the fields of an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoBankImg = null;
    target.tvNoBankTip = null;
    target.btnAddBank = null;
    target.rlNoBankTip = null;
    target.tvBankName = null;
    target.tvBankAbbr = null;
    target.tvMyBankNumber = null;
    target.rlBankInfo = null;
    target.ivChangeBank = null;
    target.tvChangeBank = null;
    target.rlChangeBank = null;

    // Removing the listeners keeps the views from holding the anonymous listener, and through it
    // the activity.
    btnAddBankView.setOnClickListener(null);
    btnAddBankView = null;
    rlChangeBankView.setOnClickListener(null);
    rlChangeBankView = null;
  }
}
