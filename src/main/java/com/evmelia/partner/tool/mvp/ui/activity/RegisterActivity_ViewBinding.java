/*
 * Connects a RegisterActivity to the views of its inflated layout and disconnects them again. The
 * constructor looks up each view by id under the source view and stores typed references in the
 * activity's fields. It also attaches debounced click listeners, and all of them forward to the
 * activity's single onViewClicked(View) handler, which has to tell the clicks apart by view id.
 * The clickable views are kept in this object's own fields so unbind can detach their listeners
 * later, including three views the activity holds no field for. The constructor runs once, unbind
 * may run only once, and a second unbind throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is also how a repeated unbind is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Each clickable view gets its own field here because unbind must remove every listener, and the
   * activity does not hold all of these views.
   */
  private View viewSendCode;

  private View viewPwdLook;

  private View viewRegister;

  private View viewConfirmPwdLook;

  private View viewProtocolSelect;

  private View viewProtocol;

  private View viewInviteScan;

  private View viewPrivacy;

  private View viewProtocolSelectText;

  /**
   * Runs on the UI thread. Each lookup throws if the id is absent under source or if the view is
   * not of the requested class. The quoted description names the field or method in that error, so
   * a layout change that drops or retypes one of these views fails here rather than later.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    // The view is looked up once as a plain View so that one reference can be cast into the
    // activity field, saved for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    viewSendCode = view;
    // The debouncing listener drops a click that arrives before the previous click's debounce has
    // reset, so a quick double tap on send-code or register does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
    target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    viewPwdLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flPhoneCodeContainer = Utils.findRequiredViewAsType(source, R.id.fl_phone_code_container, "field 'flPhoneCodeContainer'", FrameLayout.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm_pwd_look, "field 'ivConfirmPwdLook' and method 'onViewClicked'");
    target.ivConfirmPwdLook = Utils.castView(view, R.id.iv_confirm_pwd_look, "field 'ivConfirmPwdLook'", ImageView.class);
    viewConfirmPwdLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_protocol_select, "field 'ivProtocolSelect' and method 'onViewClicked'");
    target.ivProtocolSelect = Utils.castView(view, R.id.iv_protocol_select, "field 'ivProtocolSelect'", ImageView.class);
    viewProtocolSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wvCaptcha = Utils.findRequiredViewAsType(source, R.id.wv_captcha, "field 'wvCaptcha'", WebView.class);
    // The privacy text, invite-scan icon and protocol-select text get a listener but no activity
    // field, so the saved view is their only reference.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_scan, "method 'onViewClicked'");
    viewInviteScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_select, "method 'onViewClicked'");
    viewProtocolSelectText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super. The listeners are anonymous classes that
   * capture target. Detaching them, as well as nulling the activity's fields, means the views stop
   * referencing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInviteCode = null;
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.ivPwdLook = null;
    target.etPassword = null;
    target.btnRegister = null;
    target.flPhoneCodeContainer = null;
    target.etConfirmPassword = null;
    target.ivConfirmPwdLook = null;
    target.ivProtocolSelect = null;
    target.tvProtocol = null;
    target.wvCaptcha = null;

    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewPwdLook.setOnClickListener(null);
    viewPwdLook = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewConfirmPwdLook.setOnClickListener(null);
    viewConfirmPwdLook = null;
    viewProtocolSelect.setOnClickListener(null);
    viewProtocolSelect = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewInviteScan.setOnClickListener(null);
    viewInviteScan = null;
    viewProtocolSelectText.setOnClickListener(null);
    viewProtocolSelectText = null;
  }
}
