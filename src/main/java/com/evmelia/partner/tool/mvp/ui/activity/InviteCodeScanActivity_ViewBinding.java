/*
 * Looks up the required scanner view in source and assigns it to the activity's zxingview field;
 * unbind clears that field once and throws on a second call.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evmelia.partner.tool.R;

public class InviteCodeScanActivity_ViewBinding implements Unbinder {
  private InviteCodeScanActivity target;

  @UiThread
  public InviteCodeScanActivity_ViewBinding(InviteCodeScanActivity target, View source) {
    this.target = target;

    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.zxingview = null;
  }
}
