/*
 * Connects the activity's fields to views in its layout and routes clicks on seven views to
 * onViewClicked. Each clickable view is kept in its own field so that unbind can later remove its
 * listener. DebouncingOnClickListener drops rapid repeat clicks before they reach the activity.
 * unbind clears the target's view fields and these listeners, and it may run only once: a second
 * call throws because target is already null.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class AddAndChangeBankActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private AddAndChangeBankActivity target;

    /**
     * The clickable views are held only so that unbind can detach their listeners.
     */
    private View viewBankName;

    private View viewBranchName;

    private View viewSendCode;

    private View viewDone;

    private View viewArea;

    private View viewBranchFrame;

    private View viewBankFrame;

    @UiThread
    public AddAndChangeBankActivity_ViewBinding(final AddAndChangeBankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field if the id is missing or has
        // the wrong type, so the layout must contain every id used here.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
        target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
        // Fetched as a plain View first because the same view serves both the field and the click
        // binding; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'onViewClicked'");
        target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        viewBankName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_bank_name, "field 'flBankName' and method 'onViewClicked'");
        target.flBankName = Utils.castView(view, R.id.fl_bank_name, "field 'flBankName'", FrameLayout.class);
        viewBankFrame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_branch_name, "field 'tvBranchName' and method 'onViewClicked'");
        target.tvBranchName = Utils.castView(view, R.id.tv_branch_name, "field 'tvBranchName'", TextView.class);
        viewBranchName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
        target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        viewSendCode = view;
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
        target.tvDyAddMerchantArea = Utils.findRequiredViewAsType(source, R.id.tv_dy_add_merchant_area, "field 'tvDyAddMerchantArea'", TextView.class);
        // This frame and the area row below have no field in the activity; only their clicks are
        // bound.
        view = Utils.findRequiredView(source, R.id.fl_branch_name, "method 'onViewClicked'");
        viewBranchFrame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dy_add_merchant_area, "method 'onViewClicked'");
        viewArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAndChangeBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail the check above.
        this.target = null;

        // Nulling these fields is what lets the activity's null checks, such as those in the
        // countdown callbacks, see that the views are gone.
        target.tvUserName = null;
        target.tvIdCard = null;
        target.etBankNumber = null;
        target.tvBankName = null;
        target.flBankName = null;
        target.tvBranchName = null;
        target.tvMobile = null;
        target.etPhoneCode = null;
        target.btnSendCode = null;
        target.btnDone = null;
        target.tvDyAddMerchantArea = null;

        // Each listener is removed so that the views no longer hold a reference back to the
        // activity through the click handlers.
        viewBankName.setOnClickListener(null);
        viewBankName = null;
        viewBankFrame.setOnClickListener(null);
        viewBankFrame = null;
        viewBranchName.setOnClickListener(null);
        viewBranchName = null;
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
        viewBranchFrame.setOnClickListener(null);
        viewBranchFrame = null;
        viewArea.setOnClickListener(null);
        viewArea = null;
    }
}
