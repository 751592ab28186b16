/*
 * Connects the code-entry layout to TakeMoneyEnterCodeActivity: the constructor stores four views
 * in the activity's fields and routes clicks on the send-code and done buttons to its one
 * onViewClicked method; unbind undoes both.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class TakeMoneyEnterCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private TakeMoneyEnterCodeActivity target;

  /**
   * Kept together with takeDoneView so unbind can detach the listeners attached below.
   */
  private View sendCodeView;

  private View takeDoneView;

  @UiThread
  public TakeMoneyEnterCodeActivity_ViewBinding(final TakeMoneyEnterCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'tvSendTip'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    // Both buttons share onViewClicked, which must tell them apart by v's id; the debouncing
    // listener drops a click that follows the previous one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_done, "field 'btnTakeDone' and method 'onViewClicked'");
    target.btnTakeDone = Utils.castView(view, R.id.btn_take_done, "field 'btnTakeDone'", Button.class);
    takeDoneView = view;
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
    TakeMoneyEnterCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendTip = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.btnTakeDone = null;

    // The anonymous listeners capture target, so removing them drops that reference to the
    // activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    takeDoneView.setOnClickListener(null);
    takeDoneView = null;
  }
}
