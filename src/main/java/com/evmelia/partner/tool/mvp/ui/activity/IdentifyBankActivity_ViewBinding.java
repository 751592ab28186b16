/*
 * Binds IdentifyBankActivity's fields to views found in the source view. On the four clickable
 * views (image area, bank name text, its frame and the done button) it installs a debouncing
 * listener that passes the clicked view to onViewClicked, which then dispatches on the view's id.
 * Each clickable view is also kept in a field so that unbind can remove its listener. unbind nulls
 * every target field and throws if it is called twice.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class IdentifyBankActivity_ViewBinding implements Unbinder {
    private IdentifyBankActivity target;

    /**
     * One reference per view with a listener, used only by unbind to remove those listeners.
     */
    private View viewIdentifyBankImg;
    private View viewBankName;
    private View viewBankNameFrame;
    private View viewDone;

    @UiThread
    public IdentifyBankActivity_ViewBinding(final IdentifyBankActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the listener; if the view is missing, the
        // message names both uses.
        view = Utils.findRequiredView(source, R.id.rl_identify_bank_img, "field 'rlIdentifyBankImg' and method 'onViewClicked'");
        target.rlIdentifyBankImg = Utils.castView(view, R.id.rl_identify_bank_img, "field 'rlIdentifyBankImg'", RelativeLayout.class);
        viewIdentifyBankImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view itself is passed on so that the shared onViewClicked can tell the four
                // views apart by id.
                target.onViewClicked(p0);
            }
        });
        target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'etBankName' and method 'onViewClicked'");
        target.etBankName = Utils.castView(view, R.id.et_bank_name, "field 'etBankName'", TextView.class);
        viewBankName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_bank_name, "field 'flBankName' and method 'onViewClicked'");
        target.flBankName =Utils.castView(view, R.id.fl_bank_name, "field 'flBankName'", FrameLayout.class);
        viewBankNameFrame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.iv_bank_img, "field 'ivBankImg'", ImageView.class);
        // Bound as a field only; the activity sets this view's click listener itself in initData.
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentifyBankActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the activity's references to the views.
        target.rlIdentifyBankImg = null;
        target.etBankNumber = null;
        target.etBankName = null;
        target.flBankName = null;
        target.btnDone = null;
        target.ivBankImg = null;
        target.toolbarRight = null;

        // Each listener is removed before its view reference is dropped, because after that the
        // view could no longer be reached to clear it.
        viewIdentifyBankImg.setOnClickListener(null);
        viewIdentifyBankImg = null;
        viewBankName.setOnClickListener(null);
        viewBankName = null;
        viewBankNameFrame.setOnClickListener(null);
        viewBankNameFrame = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
    }
}
