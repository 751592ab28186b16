/*
 * Holds one IntegralView and upcasts a MachineExchangeModel to OrderModel, serving
 * MachineExchangeValueFactory and MachineExchangeFactory respectively.
 */
package app.provider;

import app.mvp.contract.IntegralView;
import app.mvp.contract.OrderModel;
import com.evmelia.partner.tool.mvp.model.MachineExchangeModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MachineExchangeModule {
    private IntegralView delegate;

    public MachineExchangeModule(IntegralView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MachineExchangeModel argument unchanged, typed as OrderModel.
     */
    OrderModel adapt(MachineExchangeModel delegate) {
        // Returns its argument as is, so a null model yields null here.
        return delegate;
    }

    IntegralView getDelegate() {
        return delegate;
    }

}
