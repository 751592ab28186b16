/*
 * Wires a GoodListActivity to its layout: the constructor stores the list and refresh views in the
 * activity's fields and makes the order-list icon call onViewClicked. unbind undoes this and may
 * run once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodListActivity_ViewBinding implements Unbinder {
    private GoodListActivity target;

    /**
     * Kept so unbind can detach the listener from this same view.
     */
    private View viewIvOrderList;

    @UiThread
    public GoodListActivity_ViewBinding(final GoodListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type, so layout mismatches fail at
        // bind time.
        target.rvGoodList = Utils.findRequiredViewAsType(source, R.id.rv_good_list, "field 'rvGoodList'", RecyclerView.class);
        target.srlGoodList =  Utils.findRequiredViewAsType(source, R.id.srl_good_list, "field 'srlGoodList'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_order_list, "method 'onViewClicked'");
        viewIvOrderList = view;
        // Debouncing drops rapid repeat taps, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw above.
        this.target = null;

        target.rvGoodList = null;
        target.srlGoodList = null;

        // Removes the listener, whose anonymous class holds the activity.
        viewIvOrderList.setOnClickListener(null);
        viewIvOrderList = null;
    }
}
