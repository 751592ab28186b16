/*
 * Connects AddAddressActivity to its layout: it assigns nine view fields and routes clicks on four
 * of them to onViewClicked. Each id is looked up in source through findRequiredView, which throws
 * if the view is missing. The four clickable views are kept so unbind can detach their listeners.
 * unbind clears every field and may be called only once.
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
import com.evmelia.partner.tool.app.view.ClearEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked there to reject a second call.
   */
  private AddAddressActivity target;

  private View viewRegion;

  private View viewDefault;

  private View viewSave;

  private View viewToolbarRight;

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // This id is both a field and a click target, so it is looked up once; castView then checks
    // its type before the assignment.
    view = Utils.findRequiredView(source, R.id.fl_region, "field 'flRegion' and method 'onViewClicked'");
    target.flRegion = Utils.castView(view, R.id.fl_region, "field 'flRegion'", FrameLayout.class);
    viewRegion = view;
    // Uses the debouncing listener so a quick second tap is dropped; all four targets funnel into
    // the same onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    target.ivSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_select_status, "field 'ivSelectStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_default, "field 'flDefault' and method 'onViewClicked'");
    target.flDefault = Utils.castView(view, R.id.fl_default, "field 'flDefault'", FrameLayout.class);
    viewDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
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
    AddAddressActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.etName = null;
    target.etMobile = null;
    target.tvArea = null;
    target.flRegion = null;
    target.etAddress = null;
    target.ivSelectStatus = null;
    target.flDefault = null;
    target.btnSave = null;
    target.toolbarRight = null;

    // Detaching the listeners removes the views' references back to the activity.
    viewRegion.setOnClickListener(null);
    viewRegion = null;
    viewDefault.setOnClickListener(null);
    viewDefault = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
