/*
 * Holds one MachineSearchResultView for MachineSearchResultViewProviderFactory and upcasts a
 * MachineSearchResultModel to MachineSearchResultContract for
 * MachineSearchResultModelProviderFactory.
 */
package app.provider;

import app.mvp.contract.MachineSearchResultContract;
import app.mvp.contract.MachineSearchResultView;
import com.evmelia.partner.tool.mvp.model.MachineSearchResultModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MachineSearchResultModule {
    /**
     * Set only by the constructor; nothing here replaces it, so every read returns the first
     * reference.
     */
    private MachineSearchResultView delegate;

    public MachineSearchResultModule(MachineSearchResultView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MachineSearchResultModel argument unchanged, typed as
     * MachineSearchResultContract.
     */
    MachineSearchResultContract adapt(MachineSearchResultModel delegate) {
        return delegate;
    }

    MachineSearchResultView getDelegate() {
        return delegate;
    }

}
