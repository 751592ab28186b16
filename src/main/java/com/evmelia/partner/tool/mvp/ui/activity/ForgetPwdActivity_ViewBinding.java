/*
 * Connects ForgetPwdActivity's eight view fields to views found by id in a source view, and routes
 * clicks on the send-code button, both eye icons and the done button to onViewClicked through
 * ButterKnife's DebouncingOnClickListener. The four clickable views are also kept here so unbind
 * can detach their listeners. unbind then nulls every view field on the activity, which is why the
 * activity's countdown callbacks check btnSendCode for null.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private ForgetPwdActivity target;

  private View view2131361975;

  private View view2131362534;

  private View view2131362533;

  private View view2131361953;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is not found or the view
    // has another type.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    // Clickable views are fetched as plain View first so one reference both fills the typed field
    // and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    view2131361975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
    target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    view2131362534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_confirm_look, "field 'ivConfirmPwdLook' and method 'onViewClicked'");
    target.ivConfirmPwdLook = Utils.castView(view, R.id.iv_pwd_confirm_look, "field 'ivConfirmPwdLook'", ImageView.class);
    view2131362533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    view2131361953 = view;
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws instead of running again; clearing target first marks the bindings as
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.ivPwdLook = null;
    target.ivConfirmPwdLook = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.btnDone = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    view2131361975.setOnClickListener(null);
    view2131361975 = null;
    view2131362534.setOnClickListener(null);
    view2131362534 = null;
    view2131362533.setOnClickListener(null);
    view2131362533 = null;
    view2131361953.setOnClickListener(null);
    view2131361953 = null;
  }
}
