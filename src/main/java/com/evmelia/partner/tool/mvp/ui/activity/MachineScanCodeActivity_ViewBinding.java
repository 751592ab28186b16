/*
 * Binds MachineScanCodeActivity's scanner view from source into its zxingview field, throwing if
 * the view is missing or is not a ZXingView. unbind clears that field and throws if it is called a
 * second time.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evmelia.partner.tool.R;

public class MachineScanCodeActivity_ViewBinding implements Unbinder {
  private MachineScanCodeActivity target;

  @UiThread
  public MachineScanCodeActivity_ViewBinding(MachineScanCodeActivity target, View source) {
    this.target = target;

    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineScanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingview = null;
  }
}
