/*
 * Binds ConfirmRemitMoneyActivity's views and click handlers, then undoes that on unbind. Clicks
 * on the three copy views and the upload view all go to the activity's onViewClicked through
 * debouncing listeners. Six other views are looked up by id and assigned to the activity's fields.
 * The four clickable views are remembered so unbind can detach their listeners. unbind clears the
 * target before anything else, so a second call throws.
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

public class ConfirmRemitMoneyActivity_ViewBinding implements Unbinder {
  private ConfirmRemitMoneyActivity target;

  /**
   * This and the next three view fields exist only so unbind can remove the click listener from
   * each clickable view.
   */
  private View viewAccountNameCopy;

  private View viewBankNameCopy;

  private View viewBankNumCopy;

  private View viewUpload;

  @UiThread
  public ConfirmRemitMoneyActivity_ViewBinding(final ConfirmRemitMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched untyped first because the view is both cast into a field and used as a click source;
    // a missing id fails with the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.tv_confirm_remit_account_name_copy, "field 'tvConfirmRemitAccountNameCopy' and method 'onViewClicked'");
    target.tvConfirmRemitAccountNameCopy = Utils.castView(view, R.id.tv_confirm_remit_account_name_copy, "field 'tvConfirmRemitAccountNameCopy'", TextView.class);
    viewAccountNameCopy = view;
    // Each listener captures the final target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_remit_bank_name_copy, "field 'tvConfirmRemitBankNameCopy' and method 'onViewClicked'");
    target.tvConfirmRemitBankNameCopy = Utils.castView(view, R.id.tv_confirm_remit_bank_name_copy, "field 'tvConfirmRemitBankNameCopy'", TextView.class);
    viewBankNameCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_remit_bank_num_copy, "field 'tvConfirmRemitBankNumCopy' and method 'onViewClicked'");
    target.tvConfirmRemitBankNumCopy = Utils.castView(view, R.id.tv_confirm_remit_bank_num_copy, "field 'tvConfirmRemitBankNumCopy'", TextView.class);
    viewBankNumCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
    target.llFailedReason = Utils.findRequiredViewAsType(source, R.id.ll_failed_reason, "field 'llFailedReason'", LinearLayout.class);
    target.tvConfirmRemitOrderId = Utils.findRequiredViewAsType(source, R.id.tv_confirm_remit_order_id, "field 'tvConfirmRemitOrderId'", TextView.class);
    target.tvConfirmRemitGoodName = Utils.findRequiredViewAsType(source, R.id.tv_confirm_remit_good_name, "field 'tvConfirmRemitGoodName'", TextView.class);
    target.tvConfirmRemitOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_confirm_remit_order_money, "field 'tvConfirmRemitOrderMoney'", TextView.class);
    target.tvFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_failed_reason, "field 'tvFailedReason'", TextView.class);
    // The upload view has no field on the activity, so only its listener is set and the view is
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm_remit_upload, "method 'onViewClicked'");
    viewUpload = view;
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
    ConfirmRemitMoneyActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirmRemitAccountNameCopy = null;
    target.tvConfirmRemitBankNameCopy = null;
    target.tvConfirmRemitBankNumCopy = null;
    target.rvImageList = null;
    target.llFailedReason = null;
    target.tvConfirmRemitOrderId = null;
    target.tvConfirmRemitGoodName = null;
    target.tvConfirmRemitOrderMoney = null;
    target.tvFailedReason = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbind.
    viewAccountNameCopy.setOnClickListener(null);
    viewAccountNameCopy = null;
    viewBankNameCopy.setOnClickListener(null);
    viewBankNameCopy = null;
    viewBankNumCopy.setOnClickListener(null);
    viewBankNumCopy = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
  }
}
