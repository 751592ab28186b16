/*
 * Binds the transfer screen's views to fields on a TransferBusinessActivity and routes taps on the
 * done area and the toolbar back area to its onViewClicked. Lookups throw if an id is missing
 * under source or has the wrong class. unbind clears the eight fields it set and detaches both
 * listeners.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

/**
 * 转移商户
 */
public class TransferBusinessActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind, which makes a second unbind throw.
     */
    private TransferBusinessActivity target;

    /**
     * The two clickable views, kept only so unbind can remove their listeners.
     */
    private View viewDone;
    private View viewToolbarBack;

    @UiThread
    public TransferBusinessActivity_ViewBinding(final TransferBusinessActivity target, View source) {
        this.target = target;

        target.tvTransferName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_name, "field 'tvTransferName'", TextView.class);
        // rlDone is fetched untyped and then cast, since the same view serves as the
        // RelativeLayout field and as the listener's host.
        View view = Utils.findRequiredView(source, R.id.rl_done, "field 'rlDone' and method 'onViewClicked'");
        target.rlDone = Utils.castView(view, R.id.rl_done, "field 'rlDone'", RelativeLayout.class);
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvTransfer = Utils.findRequiredViewAsType(source, R.id.rv_transfer, "field 'rvTransfer'", RecyclerView.class);
        target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
        // The back area's taps reach the same onViewClicked as done, so the activity tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields, so a repeated call throws
        // IllegalStateException instead of clearing twice.
        TransferBusinessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTransferName = null;
        target.rlDone = null;
        target.rvTransfer = null;
        target.imgvBack = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;

        // The listeners capture target, so detaching them releases the activity from these views.
        viewDone.setOnClickListener(null);
        viewDone = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
