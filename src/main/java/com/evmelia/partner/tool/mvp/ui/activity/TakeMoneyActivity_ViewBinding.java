/*
 * Binds TakeMoneyActivity's annotated fields and its click handler to the views under a source
 * view. Each required view is looked up by id and cast, and three of them get listeners that
 * forward to onViewClicked. unbind reverses this once, nulling the fields and removing the
 * listeners; a second call throws, because target is already null.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class TakeMoneyActivity_ViewBinding implements Unbinder {
    private TakeMoneyActivity target;

    /**
     * Kept so unbind can remove the listeners set in the constructor.
     */
    private View viewRlMyCard;
    private View viewBtnTakeMoney;
    private View viewTvTakeAll;

    @UiThread
    public TakeMoneyActivity_ViewBinding(TakeMoneyActivity target, View source) {
        this.target = target;

        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        // The description strings name the field and method for the error raised when a required
        // view is not in the layout.
        View viewRlMyCard = Utils.findRequiredView(source, R.id.rl_my_card, "field 'rlMyCard' and method 'onViewClicked'");
        target.rlMyCard = Utils.castView(viewRlMyCard, R.id.rl_my_card, "field 'rlMyCard'", RelativeLayout.class);
        this.viewRlMyCard = viewRlMyCard;
        // Debounced listener that forwards to the activity's single click handler, which switches
        // on the view id.
        viewRlMyCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTakeAmount = Utils.findRequiredViewAsType(source, R.id.et_take_amount, "field 'etTakeAmount'", EditText.class);
        View viewBtnTakeMoney = Utils.findRequiredView(source, R.id.btn_take_money, "field 'btnTakeMoney' and method 'onViewClicked'");
        target.btnTakeMoney = Utils.castView(viewBtnTakeMoney, R.id.btn_take_money, "field 'btnTakeMoney'", Button.class);
        this.viewBtnTakeMoney = viewBtnTakeMoney;
        viewBtnTakeMoney.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvServiceCost = Utils.findRequiredViewAsType(source, R.id.tv_service_cost, "field 'tvServiceCost'", TextView.class);
        target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tvCashAmount'", TextView.class);
        // These two views are bound without listeners.
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.tvRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
        View viewTvTakeAll = Utils.findRequiredView(source, R.id.tv_take_all, "field 'tvTakeAll' and method 'onViewClicked'");
        target.tvTakeAll = Utils.castView(viewTvTakeAll, R.id.tv_take_all, "field 'tvTakeAll'", TextView.class);
        this.viewTvTakeAll = viewTvTakeAll;
        viewTvTakeAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeMoneyActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of working on fields already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBankName = null;
        target.rlMyCard = null;
        target.etTakeAmount = null;
        target.btnTakeMoney = null;
        target.tvServiceCost = null;
        target.tvCashAmount = null;
        target.ivCheck = null;
        target.tvRuleContent = null;
        target.tvTakeAll = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        viewRlMyCard.setOnClickListener(null);
        viewRlMyCard = null;
        viewBtnTakeMoney.setOnClickListener(null);
        viewBtnTakeMoney = null;
        viewTvTakeAll.setOnClickListener(null);
        viewTvTakeAll = null;
    }
}
