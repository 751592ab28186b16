/*
 * Stores a ChangeProductView and upcasts a ChangeProductModel to ChangeProductContract for the
 * change-product provider factories.
 */
package app.provider;

import app.mvp.contract.ChangeProductContract;
import app.mvp.contract.ChangeProductView;
import com.evmelia.partner.tool.mvp.model.ChangeProductModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class ChangeProductModule {
    private ChangeProductView delegate;

    public ChangeProductModule(ChangeProductView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the ChangeProductModel argument unchanged, typed as ChangeProductContract.
     */
    ChangeProductContract adapt(ChangeProductModel delegate) {
        // The parameter shadows the field, so the argument is returned unchanged and the stored
        // view is not involved. The line compiles because ChangeProductModel is a
        // ChangeProductContract.
        return delegate;
    }

    ChangeProductView getDelegate() {
        return delegate;
    }

}
