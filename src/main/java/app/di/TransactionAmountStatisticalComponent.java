/*
 * Declares how a TransactionAmountStatisticalActivity is injected and the builder that takes an
 * AppComponent and a TransactionListView as its module.
 */
package app.di;

import app.mvp.contract.TransactionListView;
import com.evmelia.partner.tool.mvp.ui.activity.TransactionAmountStatisticalActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects TransactionAmountStatisticalActivity; DaggerTransactionAmountStatisticalComponent is the
 * implementation.
 */
public interface TransactionAmountStatisticalComponent {
    void inject(TransactionAmountStatisticalActivity activity);

    /**
     * Each setter returns the Builder so that calls can be chained before build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(TransactionListView module);

        TransactionAmountStatisticalComponent build();
    }
}
