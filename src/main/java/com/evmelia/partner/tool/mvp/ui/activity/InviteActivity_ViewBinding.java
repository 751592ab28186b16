/*
 * Connects InviteActivity to its layout. The constructor looks up each required view in source and
 * stores five of them in the activity's fields. It also attaches a debouncing click listener to
 * seven views, and each listener forwards to the activity's single onViewClicked, which must tell
 * them apart by view id. unbind reverses all of this and may run only once per instance. Any
 * lookup fails if its id is absent, so this must be built after the layout exists.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.CircleImageView;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how a second unbind call is
   * detected.
   */
  private InviteActivity target;

  /**
   * Each private view field holds one clicked view only so unbind can remove its listener; nothing
   * else reads them.
   */
  private View viewInviteMerchantNum;

  private View viewSaveImage;

  private View viewWxPersonShare;

  private View viewWxCircleShare;

  private View viewBack;

  private View viewFaceOpen;

  private View viewInviteCopyRoot;

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws an
    // exception naming the field, so a layout change fails at bind time rather than as a later
    // null.
    target.rlInviteContentRoot = Utils.findRequiredViewAsType(source, R.id.rl_invite_content_root, "field 'rlInviteContentRoot'", RelativeLayout.class);
    target.ivInviteUserHead = Utils.findRequiredViewAsType(source, R.id.iv_invite_user_head, "field 'ivInviteUserHead'", CircleImageView.class);
    // This id is both a field and a click source, so the view is fetched untyped once, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_invite_merchant_num, "field 'tvInviteMerchantNum' and method 'onViewClicked'");
    target.tvInviteMerchantNum = Utils.castView(view, R.id.tv_invite_merchant_num, "field 'tvInviteMerchantNum'", TextView.class);
    viewInviteMerchantNum = view;
    // The debouncing wrapper suppresses rapid repeat clicks, so a double tap normally reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivInviteQrcode = Utils.findRequiredViewAsType(source, R.id.iv_invite_qrcode, "field 'ivInviteQrcode'", ImageView.class);
    target.tvInviteMerchantHint = Utils.findRequiredViewAsType(source, R.id.tv_invite_merchant_num_hint, "field 'tvInviteMerchantHint'", TextView.class);
    // The six ids bound from here on are click-only: no activity field receives them, just a
    // listener and the private field used by unbind.
    view = Utils.findRequiredView(source, R.id.ll_wx_person_share, "method 'onViewClicked'");
    viewWxPersonShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_circle_share, "method 'onViewClicked'");
    viewWxCircleShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_image, "method 'onViewClicked'");
    viewSaveImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face_open, "method 'onViewClicked'");
    viewFaceOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_invite_copy_root, "method 'onViewClicked'");
    viewInviteCopyRoot = view;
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
    InviteActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlInviteContentRoot = null;
    target.ivInviteUserHead = null;
    target.tvInviteMerchantNum = null;
    target.ivInviteQrcode = null;
    target.tvInviteMerchantHint = null;

    // Removing listeners drops the anonymous classes, which hold the activity through the captured
    // target, from these views.
    viewInviteMerchantNum.setOnClickListener(null);
    viewInviteMerchantNum = null;
    viewWxPersonShare.setOnClickListener(null);
    viewWxPersonShare = null;
    viewWxCircleShare.setOnClickListener(null);
    viewWxCircleShare = null;
    viewSaveImage.setOnClickListener(null);
    viewSaveImage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFaceOpen.setOnClickListener(null);
    viewFaceOpen = null;
    viewInviteCopyRoot.setOnClickListener(null);
    viewInviteCopyRoot = null;
  }
}
