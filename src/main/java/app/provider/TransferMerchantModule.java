/*
 * Holds the ConfirmView passed to its constructor and returns it from getDelegate. Through adapt,
 * which returns the same object, it lets TransferMerchantFactory expose a TransferMerchantModel as
 * ProfitMonthModel.
 */
package app.provider;

import app.mvp.contract.ConfirmView;
import app.mvp.contract.ProfitMonthModel;
import com.evmelia.partner.tool.mvp.model.TransferMerchantModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class TransferMerchantModule {
    private ConfirmView delegate;

    public TransferMerchantModule(ConfirmView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the TransferMerchantModel argument unchanged, typed as ProfitMonthModel.
     */
    ProfitMonthModel adapt(TransferMerchantModel delegate) {
        return delegate;
    }

    ConfirmView getDelegate() {
        return delegate;
    }

}
