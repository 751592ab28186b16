/*
 * Binds the identity-verification screen's views into fields of an IdentifyIdCardActivity and
 * routes clicks on seven views to its onViewClicked. The constructor looks up each view by
 * resource id under the given source view and casts it to the field's type. Where a click handler
 * is declared, it also attaches a debouncing listener and keeps the clicked view in a private
 * field. unbind must be called once afterwards: it nulls the activity's view fields and detaches
 * those listeners, and a second call throws.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class IdentifyIdCardActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind clears it first, so a null
     * value marks a repeated unbind.
     */
    private IdentifyIdCardActivity target;

    /**
     * Held only so unbind can detach this view's click listener; the six View fields below follow
     * the same pattern.
     */
    private View viewRlIdcardFront;

    private View viewRlIdcardBack;

    private View viewBtnNextStep;

    private View viewBtnSendCode;

    private View viewLlDyAddMerchantArea;

    private View viewFlBankName;

    private View viewFlBranchName;

    @UiThread
    public IdentifyIdCardActivity_ViewBinding(final IdentifyIdCardActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view between its lookup, cast and listener
        // registration.
        View view;
        target.ivIdcardFront = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_idcard_front, "field 'rlIdcardFront' and method 'onViewClicked'");
        target.rlIdcardFront = Utils.castView(view, R.id.rl_idcard_front, "field 'rlIdcardFront'", RelativeLayout.class);
        viewRlIdcardFront = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. Every
        // listener forwards the tapped view, so onViewClicked can switch on its id. The anonymous
        // class captures target, which is why unbind must clear the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivIdcardBack = Utils.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_idcard_back, "field 'rlIdcardBack' and method 'onViewClicked'");
        target.rlIdcardBack = Utils.castView(view, R.id.rl_idcard_back, "field 'rlIdcardBack'", RelativeLayout.class);
        viewRlIdcardBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", ClearEditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tvBranchName'", TextView.class);
        target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
        target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        viewBtnSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
        target.llIdentifyIdcardImg = Utils.findRequiredViewAsType(source, R.id.ll_identify_idcard_img, "field 'llIdentifyIdcardImg'", LinearLayout.class);
        target.tvDyAddMerchantArea = Utils.findRequiredViewAsType(source, R.id.tv_dy_add_merchant_area, "field 'tvDyAddMerchantArea'", TextView.class);
        // This view has a click handler but no field on the activity, so it is looked up without a
        // cast and stored here only for unbind.
        view = Utils.findRequiredView(source, R.id.ll_dy_add_merchant_area, "method 'onViewClicked'");
        viewLlDyAddMerchantArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_bank_name, "method 'onViewClicked'");
        viewFlBankName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_branch_name, "method 'onViewClicked'");
        viewFlBranchName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the nulling below still reaches
        // the activity. Clearing this.target first makes any later unbind hit the
        // IllegalStateException.
        IdentifyIdCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIdcardFront = null;
        target.rlIdcardFront = null;
        target.ivIdcardBack = null;
        target.rlIdcardBack = null;
        target.etRealName = null;
        target.etIdCard = null;
        target.btnNextStep = null;
        target.toolbar = null;
        target.toolbarRight = null;
        target.tvBankName = null;
        target.tvBranchName = null;
        target.etBankNumber = null;
        target.btnSendCode = null;
        target.etPhoneCode = null;
        target.etPhoneNumber = null;
        target.llIdentifyIdcardImg = null;
        target.tvDyAddMerchantArea = null;

        // Removing each listener drops the view's reference to the anonymous listener, and through
        // it to the activity, so the view tree no longer keeps the activity reachable.
        viewRlIdcardFront.setOnClickListener(null);
        viewRlIdcardFront = null;
        viewRlIdcardBack.setOnClickListener(null);
        viewRlIdcardBack = null;
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
        viewBtnSendCode.setOnClickListener(null);
        viewBtnSendCode = null;
        viewLlDyAddMerchantArea.setOnClickListener(null);
        viewLlDyAddMerchantArea = null;
        viewFlBankName.setOnClickListener(null);
        viewFlBankName = null;
        viewFlBranchName.setOnClickListener(null);
        viewFlBranchName = null;
    }
}
