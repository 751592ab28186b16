/*
 * Butterknife binding for CertificateActivity's save button. The constructor finds R.id.btn_save
 * and forwards its clicks to target.onViewClicked through a debouncing listener, so rapid repeat
 * taps are filtered. unbind detaches the listener and drops the references. A second unbind throws
 * IllegalStateException.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public final class CertificateActivity_ViewBinding implements Unbinder {
    private CertificateActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View saveButton;

    @UiThread
    public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        saveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
