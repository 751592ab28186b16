/*
 * Holds the TransferBusinessView that TransferBusinessViewFactory reads through getDelegate. It
 * provides adapt so TransferBusinessFactory can expose a TransferBusinessModel as DetailApi,
 * returning the same object rather than a wrapper.
 */
package app.provider;

import app.mvp.contract.DetailApi;
import app.mvp.contract.TransferBusinessView;
import com.evmelia.partner.tool.mvp.model.TransferBusinessModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class TransferBusinessModule {
    private TransferBusinessView delegate;

    public TransferBusinessModule(TransferBusinessView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the TransferBusinessModel argument unchanged, typed as DetailApi.
     */
    DetailApi adapt(TransferBusinessModel delegate) {
        return delegate;
    }

    TransferBusinessView getDelegate() {
        return delegate;
    }

}
