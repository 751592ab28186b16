/*
 * Holds the EmptyView2 that ProvideTakeMoneyResultViewFactory reads through getDelegate. It gives
 * TakeMoneyResultModelProviderFactory an adapt method that returns a TakeMoneyResultModel as
 * EmptyModel with no copying.
 */
package app.provider;

import app.mvp.contract.EmptyModel;
import app.mvp.contract.EmptyView2;
import com.evmelia.partner.tool.mvp.model.TakeMoneyResultModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class TakeMoneyResultModule {
    private EmptyView2 delegate;

    public TakeMoneyResultModule(EmptyView2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the TakeMoneyResultModel argument unchanged, typed as EmptyModel.
     */
    EmptyModel adapt(TakeMoneyResultModel delegate) {
        return delegate;
    }

    /**
     * No null check here; ProvideTakeMoneyResultViewFactory applies it.
     */
    EmptyView2 getDelegate() {
        return delegate;
    }

}
