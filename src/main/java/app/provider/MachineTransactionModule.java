/*
 * Keeps one MachineTransactionView and upcasts a MachineTransactionModel to
 * MachineTransactionModel2; MachineTransactionViewFactory reads the view and
 * MachineTransactionModelProviderFactory calls adapt.
 */
package app.provider;

import app.mvp.contract.MachineTransactionModel2;
import app.mvp.contract.MachineTransactionView;
import com.evmelia.partner.tool.mvp.model.MachineTransactionModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MachineTransactionModule {
    private MachineTransactionView delegate;

    public MachineTransactionModule(MachineTransactionView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MachineTransactionModel argument unchanged, typed as MachineTransactionModel2.
     */
    MachineTransactionModel2 adapt(MachineTransactionModel delegate) {
        // Same reference back, null for null; the view field plays no part in this method.
        return delegate;
    }

    MachineTransactionView getDelegate() {
        return delegate;
    }

}
