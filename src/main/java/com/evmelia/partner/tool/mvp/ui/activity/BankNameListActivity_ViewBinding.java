/*
 * Butterknife view binding for BankNameListActivity. The constructor looks up etKey and rvBankList
 * in the given root view and assigns them to the activity. It throws if either view is missing or
 * has the wrong type. unbind nulls those fields and the stored target. A second unbind throws
 * IllegalStateException.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class BankNameListActivity_ViewBinding implements Unbinder {
    private BankNameListActivity target;

    @UiThread
    public BankNameListActivity_ViewBinding(BankNameListActivity target, View source) {
        this.target = target;

        target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
        target.rvBankList = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rvBankList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankNameListActivity target = this.target;
        // The target doubles as the "still bound" flag, so unbind can succeed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etKey = null;
        target.rvBankList = null;
    }
}
