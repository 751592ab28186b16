/*
 * Keeps the EmptyView it is constructed with and returns it from getValue. bindTakeMoneyEnterCode
 * returns a TakeMoneyEnterCodeModel as TransactionModel. Both are package-private, so only code in
 * app.provider can call them.
 */
package app.provider;

import app.mvp.contract.EmptyView;
import app.mvp.contract.TransactionModel;
import com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class TakeMoneyEnterCodeModule {
    private EmptyView delegate;

    public TakeMoneyEnterCodeModule(EmptyView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the TakeMoneyEnterCodeModel argument unchanged, typed as TransactionModel.
     */
    TransactionModel bindTakeMoneyEnterCode(TakeMoneyEnterCodeModel delegate) {
        return delegate;
    }

    EmptyView getValue() {
        return delegate;
    }

}
