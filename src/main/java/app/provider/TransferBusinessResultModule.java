package app.provider;

import app.mvp.contract.TransferBusinessResultContractModel;
import app.mvp.contract.TransferBusinessResultContractView;
import com.evmelia.partner.tool.mvp.model.TransferBusinessResultModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class TransferBusinessResultModule {
    private TransferBusinessResultContractView delegate;

    public TransferBusinessResultModule(TransferBusinessResultContractView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the TransferBusinessResultModel argument unchanged, typed as
     * TransferBusinessResultContractModel.
     */
    TransferBusinessResultContractModel adapt(TransferBusinessResultModel delegate) {
        return delegate;
    }

    TransferBusinessResultContractView getDelegate() {
        return delegate;
    }

}
