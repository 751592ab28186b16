/*
 * Connects a settings screen's layout to its SettingActivity. The constructor looks up each view
 * by resource id and stores it in a field of the activity. It also gives fourteen views a click
 * listener, and each listener forwards to the activity's single onViewClicked method. The
 * clickable views are also kept in this object's own fields, so that unbind can later remove their
 * listeners and drop every reference to the activity and its views. The constructor runs on the UI
 * thread against an already inflated layout, and unbind works only once: a second call throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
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
import com.evmelia.partner.tool.app.view.RoundImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared, which is what makes a
   * repeated unbind throw.
   */
  private SettingActivity target;

  /**
   * Each view field below keeps one clicked view so unbind can detach its listener; for rows such
   * as the pay-password row the activity gets no field, so this is the only reference kept to
   * them.
   */
  private View viewUserHead;

  private View viewChangePwd;

  private View viewClearCache;

  private View viewMobile;

  private View viewLogout;

  private View viewUserName;

  private View viewWxNotify;

  private View viewSetPayPwd;

  private View viewAddress;

  private View viewWx;

  private View viewSettingAddress;

  private View viewRemoveUser;

  private View viewEmail;

  private View viewWorkArea;

  /**
   * Every lookup is required: if an id is missing from source or a view has a type other than the
   * one asked for, the lookup throws. The quoted description, for example "field 'ivUserHead'",
   * names the member that failed, so binding stops at the first mismatch.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", RoundImageView.class);
    View view;
    // Views that are both stored and clicked are fetched once as a plain View. The view is then
    // cast for the activity field, while the uncast reference goes to the matching listener field.
    view = Utils.findRequiredView(source, R.id.fl_user_head, "field 'flUserHead' and method 'onViewClicked'");
    target.flUserHead = Utils.castView(view, R.id.fl_user_head, "field 'flUserHead'", FrameLayout.class);
    viewUserHead = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so the shared onViewClicked can tell the
        // rows apart only by that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_change_pwd, "field 'flChangePwd' and method 'onViewClicked'");
    target.flChangePwd = Utils.castView(view, R.id.fl_change_pwd, "field 'flChangePwd'", FrameLayout.class);
    viewChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_clear_cache, "field 'flClearCache' and method 'onViewClicked'");
    target.flClearCache = Utils.castView(view, R.id.fl_clear_cache, "field 'flClearCache'", FrameLayout.class);
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mobile, "field 'flMobile' and method 'onViewClicked'");
    target.flMobile = Utils.castView(view, R.id.fl_mobile, "field 'flMobile'", FrameLayout.class);
    viewMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_user_name, "field 'flUserName' and method 'onViewClicked'");
    target.flUserName = Utils.castView(view, R.id.fl_user_name, "field 'flUserName'", FrameLayout.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_name_arrow, "field 'ivNameArrow'", ImageView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    // The id-card and refer-key rows are stored but get no click listener, so taps on them reach
    // nothing through this binding.
    target.flIdCard = Utils.findRequiredViewAsType(source, R.id.fl_id_card, "field 'flIdCard'", FrameLayout.class);
    target.tvReferKey = Utils.findRequiredViewAsType(source, R.id.tv_refer_key, "field 'tvReferKey'", TextView.class);
    target.flReferKey = Utils.findRequiredViewAsType(source, R.id.fl_refer_key, "field 'flReferKey'", FrameLayout.class);
    target.tvUserWX = Utils.findRequiredViewAsType(source, R.id.tv_user_wx, "field 'tvUserWX'", TextView.class);
    target.tvEmailInfo = Utils.findRequiredViewAsType(source, R.id.tv_email_info, "field 'tvEmailInfo'", TextView.class);
    target.tvWorkArea = Utils.findRequiredViewAsType(source, R.id.tv_work_area, "field 'tvWorkArea'", TextView.class);
    target.ivWorkAreaArrow = Utils.findRequiredViewAsType(source, R.id.iv_work_area_arrow, "field 'ivWorkAreaArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wx_notify, "field 'flWxNotify' and method 'onViewClicked'");
    target.flWxNotify = Utils.castView(view, R.id.fl_wx_notify, "field 'flWxNotify'", FrameLayout.class);
    viewWxNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSettingRemove = Utils.findRequiredViewAsType(source, R.id.tv_setting_remove, "field 'tvSettingRemove'", TextView.class);
    // From here on, views are bound only for clicks: the activity gets no field for them, and the
    // reference lives solely in this binding.
    view = Utils.findRequiredView(source, R.id.fl_set_pay_pwd, "method 'onViewClicked'");
    viewSetPayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_address, "method 'onViewClicked'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wx, "method 'onViewClicked'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_address, "method 'onViewClicked'");
    viewSettingAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_remove_user, "method 'onViewClicked'");
    viewRemoveUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_email, "method 'onViewClicked'");
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_work_area, "method 'onViewClicked'");
    viewWorkArea = view;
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
    SettingActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released after unbind; activity code
    // that touches these fields afterwards sees null.
    target.ivUserHead = null;
    target.flUserHead = null;
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.flChangePwd = null;
    target.flClearCache = null;
    target.btnLogout = null;
    target.flMobile = null;
    target.flUserName = null;
    target.ivNameArrow = null;
    target.tvIdCard = null;
    target.flIdCard = null;
    target.tvReferKey = null;
    target.flReferKey = null;
    target.tvUserWX = null;
    target.tvEmailInfo = null;
    target.tvWorkArea = null;
    target.ivWorkAreaArrow = null;
    target.flWxNotify = null;
    target.tvSettingRemove = null;

    // Each listener captured the activity as target, so the listeners are detached here; otherwise
    // the views would keep the activity reachable.
    viewUserHead.setOnClickListener(null);
    viewUserHead = null;
    viewChangePwd.setOnClickListener(null);
    viewChangePwd = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewMobile.setOnClickListener(null);
    viewMobile = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewWxNotify.setOnClickListener(null);
    viewWxNotify = null;
    viewSetPayPwd.setOnClickListener(null);
    viewSetPayPwd = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewSettingAddress.setOnClickListener(null);
    viewSettingAddress = null;
    viewRemoveUser.setOnClickListener(null);
    viewRemoveUser = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewWorkArea.setOnClickListener(null);
    viewWorkArea = null;
  }
}
