/*
 * Fills the update screen's five package-visible view fields from source by id and type, and fails
 * if a view is missing or has another type. unbind copies target to a local and clears the field
 * first, so a second call throws. It then releases each view reference.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing view reports which field it was
    // for.
    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
    target.pbUpdateProgress = Utils.findRequiredViewAsType(source, R.id.pb_update_progress, "field 'pbUpdateProgress'", ProgressBar.class);
    target.tvUpdatePercent = Utils.findRequiredViewAsType(source, R.id.tv_update_percent, "field 'tvUpdatePercent'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.btnUpdateConfirm = Utils.findRequiredViewAsType(source, R.id.btn_update_confirm, "field 'btnUpdateConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateContent = null;
    target.pbUpdateProgress = null;
    target.tvUpdatePercent = null;
    target.rlProgress = null;
    target.btnUpdateConfirm = null;
  }
}
