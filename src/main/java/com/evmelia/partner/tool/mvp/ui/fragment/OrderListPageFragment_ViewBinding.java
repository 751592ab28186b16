/*
 * Fills the list and refresh-layout fields of an OrderListPageFragment from its inflated root
 * view, and sets them back to null on unbind so the fragment stops holding those views.
 * Construction belongs on the UI thread, and unbind works once per instance.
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

public class OrderListPageFragment_ViewBinding implements Unbinder {
    private OrderListPageFragment target;

    @UiThread
    public OrderListPageFragment_ViewBinding(OrderListPageFragment target, View source) {
        this.target = target;

        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
        target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'srlOrderList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListPageFragment target = this.target;
        // Nulling target before the fields makes a repeated unbind fail fast rather than run
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrderList = null;
        target.srlOrderList = null;
    }
}
