/*
 * Stores an OcrView fixed at construction for getDelegate(), and adapt() returns an IdentifyModel
 * unchanged, typed as OrderSubmitModel, so the injected OrderSubmitModel is the model object
 * itself.
 */
package app.provider;

import app.mvp.contract.OcrView;
import app.mvp.contract.OrderSubmitModel;
import com.evmelia.partner.tool.mvp.model.IdentifyModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class IdentifyModelAdapter {
    private OcrView delegate;

    public IdentifyModelAdapter(OcrView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the IdentifyModel argument unchanged, typed as OrderSubmitModel.
     */
    OrderSubmitModel adapt(IdentifyModel delegate) {
        return delegate;
    }

    OcrView getDelegate() {
        return delegate;
    }

}
