/*
 * Keeps the MarkerViewF that TransferBusinessResultViewFactory reads through getDelegate. It
 * offers adapt so TransferBusinessResultFactory can expose a TransferBusinessResultModel as
 * MarkerApiF; no wrapping or copying takes place.
 */
package app.provider;

import app.mvp.contract.MarkerApiF;
import app.mvp.contract.MarkerViewF;
import com.evmelia.partner.tool.mvp.model.TransferBusinessResultModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class TransferBusinessResultModule {
    private MarkerViewF delegate;

    public TransferBusinessResultModule(MarkerViewF delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the TransferBusinessResultModel argument unchanged, typed as
     * MarkerApiF.
     */
    MarkerApiF adapt(TransferBusinessResultModel delegate) {
        return delegate;
    }

    MarkerViewF getDelegate() {
        return delegate;
    }

}
