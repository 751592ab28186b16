/*
 * Links TransferMerchantActivity's six text fields and its protocol ImageView to views in source,
 * and sends clicks on the protocol icon and the transfer button to onViewClicked. The transfer
 * button gets a listener but has no field in the activity, so only this class holds a reference to
 * it. unbind reverses the constructor: it nulls target and the activity's fields, then removes
 * both listeners, and a second call throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class TransferMerchantActivity_ViewBinding implements Unbinder {
  private TransferMerchantActivity target;

  /**
   * Keeps the clickable views so unbind can clear their listeners after the activity fields are
   * nulled.
   */
  private View viewIvProtocolSelect;

  private View viewTvTransferMerchantTransfer;

  @UiThread
  public TransferMerchantActivity_ViewBinding(final TransferMerchantActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the requested type.
    target.tvTransferMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_name, "field 'tvTransferMerchantName'", TextView.class);
    target.tvTransferMerchantPhone = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_phone, "field 'tvTransferMerchantPhone'", TextView.class);
    target.tvTransferMerchantNumber = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_number, "field 'tvTransferMerchantNumber'", TextView.class);
    target.tvTransferMerchantPartnerName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_partner_name, "field 'tvTransferMerchantPartnerName'", TextView.class);
    target.tvTransferMerchantPartnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_partner_phone, "field 'tvTransferMerchantPartnerPhone'", TextView.class);
    target.tvTransferMerchantPartnerNumber = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_partner_number, "field 'tvTransferMerchantPartnerNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_protocol_select, "field 'ivProtocolSelect' and method 'onViewClicked'");
    target.ivProtocolSelect = Utils.castView(view, R.id.iv_protocol_select, "field 'ivProtocolSelect'", ImageView.class);
    viewIvProtocolSelect = view;
    // Rapid repeat taps are dropped here, before the activity's own ClickThrottle check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is looked up only to attach the listener, so no field is assigned and the error
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.tv_transfer_merchant_transfer, "method 'onViewClicked'");
    viewTvTransferMerchantTransfer = view;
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
    TransferMerchantActivity target = this.target;
    // The null check on target makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransferMerchantName = null;
    target.tvTransferMerchantPhone = null;
    target.tvTransferMerchantNumber = null;
    target.tvTransferMerchantPartnerName = null;
    target.tvTransferMerchantPartnerPhone = null;
    target.tvTransferMerchantPartnerNumber = null;
    target.ivProtocolSelect = null;

    // Listeners are removed last, using the references saved in the constructor.
    viewIvProtocolSelect.setOnClickListener(null);
    viewIvProtocolSelect = null;
    viewTvTransferMerchantTransfer.setOnClickListener(null);
    viewTvTransferMerchantTransfer = null;
  }
}
