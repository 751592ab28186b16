/*
 * Wires ChangePwdActivity's view fields and click handling to its inflated layout, and later
 * undoes that wiring. The constructor looks up each required view by id under the given root and
 * casts it into the matching activity field. For four of those views it also keeps the View in a
 * field of this class and installs a listener that routes each tap to the activity's single
 * onViewClicked method. unbind nulls the activity fields, detaches the four listeners and drops
 * every reference, and a second call throws IllegalStateException.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;
    /**
     * These four handles exist only so unbind can detach the click listeners; the text fields get
     * no listener and so need no handle.
     */
    private View viewBtnSendCode;
    private View viewIvPwdLook;
    private View viewIvPwdConfirmLook;
    private View viewBtnDone;

    @UiThread
    public ChangePwdActivity_ViewBinding(final ChangePwdActivity changePwdActivity, View view) {
        this.target = changePwdActivity;
        // Utils.findRequiredView throws, naming the quoted field and method, when the id is absent
        // under the root, so a layout mismatch surfaces at bind time instead of as a later null.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
        // castView likewise fails at bind time if the view found for this id is not a Button.
        changePwdActivity.btnSendCode = (Button) Utils.castView(findRequiredView, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        this.viewBtnSendCode = findRequiredView;
        // DebouncingOnClickListener suppresses a rapid second click, so a quick double tap does
        // not trigger the action twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                // All four clickable views share onViewClicked, which must tell them apart by view
                // id.
                changePwdActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
        changePwdActivity.ivPwdLook = (ImageView) Utils.castView(findRequiredView2, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
        this.viewIvPwdLook = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                changePwdActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_pwd_confirm_look, "field 'ivPwdConfirmLook' and method 'onViewClicked'");
        changePwdActivity.ivPwdConfirmLook = (ImageView) Utils.castView(findRequiredView3, R.id.iv_pwd_confirm_look, "field 'ivPwdConfirmLook'", ImageView.class);
        this.viewIvPwdConfirmLook = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                changePwdActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
        changePwdActivity.btnDone = (Button) Utils.castView(findRequiredView4, R.id.btn_done, "field 'btnDone'", Button.class);
        this.viewBtnDone = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                changePwdActivity.onViewClicked(view2);
            }
        });
        // These four views are bound without listeners; etPhoneNumber is typed as a plain TextView
        // while the others are ClearEditText, so the layout's view types must cast to exactly
        // these.
        changePwdActivity.etPhoneNumber = (TextView) Utils.findRequiredViewAsType(view, R.id.et_phone_number, "field 'etPhoneNumber'", TextView.class);
        changePwdActivity.etPhoneCode = (ClearEditText) Utils.findRequiredViewAsType(view, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
        changePwdActivity.etPassword = (ClearEditText) Utils.findRequiredViewAsType(view, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        changePwdActivity.etConfirmPassword = (ClearEditText) Utils.findRequiredViewAsType(view, R.id.et_confirm_password, "field 'etConfirmPassword'", ClearEditText.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ChangePwdActivity changePwdActivity = this.target;
        // A null target means unbind already ran, and the guard makes a repeated call fail loudly
        // instead of touching released views.
        if (changePwdActivity != null) {
            this.target = null;
            changePwdActivity.btnSendCode = null;
            changePwdActivity.ivPwdLook = null;
            changePwdActivity.ivPwdConfirmLook = null;
            changePwdActivity.btnDone = null;
            changePwdActivity.etPhoneNumber = null;
            changePwdActivity.etPhoneCode = null;
            changePwdActivity.etPassword = null;
            changePwdActivity.etConfirmPassword = null;
            // Clearing the listeners stops the views from holding anonymous classes that capture
            // the activity, so the activity can be collected after unbinding.
            this.viewBtnSendCode.setOnClickListener(null);
            this.viewBtnSendCode = null;
            this.viewIvPwdLook.setOnClickListener(null);
            this.viewIvPwdLook = null;
            this.viewIvPwdConfirmLook.setOnClickListener(null);
            this.viewIvPwdConfirmLook = null;
            this.viewBtnDone.setOnClickListener(null);
            this.viewBtnDone = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
