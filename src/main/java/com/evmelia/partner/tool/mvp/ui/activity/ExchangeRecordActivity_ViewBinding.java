/*
 * Connects the activity's annotated fields and its tab click handler to views in a layout, and
 * undoes that on unbind. The constructor looks up each required view by id, casting it where a
 * type is declared, and stores it on the activity. The two tab containers get click listeners that
 * forward to onTabClick; those containers are kept so unbind can detach the listeners. unbind may
 * run only once: it clears the target reference first, then nulls every bound field and removes
 * both listeners.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  private ExchangeRecordActivity target;

  private View tabType0View;

  private View tabType1View;

  @UiThread
  public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.srlExchangeRecord = Utils.findRequiredViewAsType(source, R.id.srl_exchange_record, "field 'srlExchangeRecord'", SmartRefreshLayout.class);
    target.rvExchangeRecord = Utils.findRequiredViewAsType(source, R.id.rv_exchange_record, "field 'rvExchangeRecord'", RecyclerView.class);
    target.tabExchangeRecord = Utils.findRequiredViewAsType(source, R.id.tab_exchange_record, "field 'tabExchangeRecord'", DCommonProductTitleView.class);
    target.tvExchangeRecordType0 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_record_type0, "field 'tvExchangeRecordType0'", TextView.class);
    target.viewExchangeRecordType0 = Utils.findRequiredView(source, R.id.view_exchange_record_type0, "field 'viewExchangeRecordType0'");
    target.tvExchangeRecordType1 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_record_type1, "field 'tvExchangeRecordType1'", TextView.class);
    target.viewExchangeRecordType1 = Utils.findRequiredView(source, R.id.view_exchange_record_type1, "field 'viewExchangeRecordType1'");
    view = Utils.findRequiredView(source, R.id.fl_exchange_record_type0, "method 'onTabClick'");
    tabType0View = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps on a
    // tab do not trigger repeated reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_exchange_record_type1, "method 'onTabClick'");
    tabType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.srlExchangeRecord = null;
    target.rvExchangeRecord = null;
    target.tabExchangeRecord = null;
    target.tvExchangeRecordType0 = null;
    target.viewExchangeRecordType0 = null;
    target.tvExchangeRecordType1 = null;
    target.viewExchangeRecordType1 = null;

    // The listeners are removed through the saved views, because the activity has no fields for
    // the tab containers.
    tabType0View.setOnClickListener(null);
    tabType0View = null;
    tabType1View.setOnClickListener(null);
    tabType1View = null;
  }
}
