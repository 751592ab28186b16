/*
 * Binds six views of the address list layout to fields of MyAddressListActivity and routes clicks
 * on the delete, add and toolbar-right views to its onViewClicked. The constructor fills the
 * fields and installs the listeners. unbind may run once; it nulls the fields and removes the
 * listeners.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAddressListActivity_ViewBinding implements Unbinder {
  private MyAddressListActivity target;

  /**
   * These three fields hold the clickable views so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View btnDeleteView;

  private View btnAddView;

  private View toolbarRightView;

  /**
   * Must run on the main thread, because it reads views and sets listeners.
   */
  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    target.srlAddressList = Utils.findRequiredViewAsType(source, R.id.srl_address_list, "field 'srlAddressList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    // A rapid repeat click is dropped before doClick, and doClick passes the view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar is bound under the field name vMyAddressBottomLine, with no listener.
    target.vMyAddressBottomLine = Utils.findRequiredViewAsType(source, R.id.rl_my_address_list_bottom, "field 'vMyAddressBottomLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind throws "Bindings already cleared.".
    MyAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.srlAddressList = null;
    target.btnDelete = null;
    target.btnAdd = null;
    target.toolbarRight = null;
    target.vMyAddressBottomLine = null;

    // Listeners are removed before the kept references are dropped.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
