/*
 * Connects a fragment's list and refresh-layout fields to views in a layout, then clears them;
 * unbind may run only once.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExchangeRecordPageFragment_ViewBinding implements Unbinder {
  private ExchangeRecordPageFragment target;

  @UiThread
  public ExchangeRecordPageFragment_ViewBinding(ExchangeRecordPageFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.rv_exchange_record_page = Utils.findRequiredViewAsType(source, R.id.rv_exchange_record_page, "field 'rv_exchange_record_page'", RecyclerView.class);
    target.srl_exchange_record_page = Utils.findRequiredViewAsType(source, R.id.srl_exchange_record_page, "field 'srl_exchange_record_page'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing fields so a repeated unbind hits the check above.
    this.target = null;

    target.rv_exchange_record_page = null;
    target.srl_exchange_record_page = null;
  }
}
