/*
 * Attaches debounced click listeners to four views of a RegisterAgentActivity layout, all
 * forwarding to the activity's onViewClicked(View), and stores no view in the activity. Each view
 * is kept in a field here only so unbind can remove its listener. unbind clears target first and
 * throws if it is called again.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public final class RegisterAgentActivity_ViewBinding implements Unbinder {
  private RegisterAgentActivity target;

  private View viewSendCode;

  private View viewPwdLook;

  private View viewRegister;

  private View viewConfirmPwdLook;

  /**
   * Each lookup throws if its id is missing under source, and the description string names the
   * handler method in that error.
   */
  @UiThread
  public RegisterAgentActivity_ViewBinding(final RegisterAgentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_code, "method 'onViewClicked'");
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "method 'onViewClicked'");
    viewPwdLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_pwd_look, "method 'onViewClicked'");
    viewConfirmPwdLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Removing the listeners drops their captured reference to the activity. After this the fields
   * are null, and a second call fails at the target check.
   */
  @Override
  public void unbind() {
    RegisterAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewPwdLook.setOnClickListener(null);
    viewPwdLook = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewConfirmPwdLook.setOnClickListener(null);
    viewConfirmPwdLook = null;
  }
}
