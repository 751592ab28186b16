/*
 * Connects the activity's annotated fields to views looked up in the given root view. It also
 * routes clicks on the search button to onViewClicked through a debouncing listener. unbind
 * reverses this by nulling the fields and detaching the listener, and it may run only once.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class MerchantSearchActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a null value marks the bindings as already cleared.
     */
    private MerchantSearchActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View viewMerchantSearch;

    @UiThread
    public MerchantSearchActivity_ViewBinding(final MerchantSearchActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised if the view is missing or has
        // the wrong type.
        target.etMerchantSearchName = Utils.findRequiredViewAsType(source, R.id.et_merchant_search_name, "field 'etMerchantSearchName'", ClearEditText.class);
        target.etMerchantSearchCard = Utils.findRequiredViewAsType(source, R.id.et_merchant_search_card, "field 'etMerchantSearchCard'", ClearEditText.class);
        target.tvMerchantSearchEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_merchant_search_empty_tip, "field 'tvMerchantSearchEmptyTip'", TextView.class);
        target.llSearchResultContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_result_container, "field 'llSearchResultContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_merchant_search, "method 'onViewClicked'");
        viewMerchantSearch = view;
        // A DebouncingOnClickListener ignores clicks that arrive too soon after one it has already
        // handled, so rapid taps do not start several searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantSearchActivity target = this.target;
        // A second call to unbind throws instead of clearing the bindings again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etMerchantSearchName = null;
        target.etMerchantSearchCard = null;
        target.tvMerchantSearchEmptyTip = null;
        target.llSearchResultContainer = null;

        // Detaching the listener stops it from holding a reference to the activity after
        // unbinding.
        viewMerchantSearch.setOnClickListener(null);
        viewMerchantSearch = null;
    }
}
