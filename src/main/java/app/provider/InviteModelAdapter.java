package app.provider;

import app.mvp.contract.InviteContractModel;
import app.mvp.contract.InviteContractView;
import com.evmelia.partner.tool.mvp.model.InviteModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class InviteModelAdapter {
    private InviteContractView delegate;

    public InviteModelAdapter(InviteContractView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the InviteModel argument unchanged, typed as InviteContractModel.
     */
    InviteContractModel adapt(InviteModel delegate) {
        return delegate;
    }

    InviteContractView getDelegate() {
        return delegate;
    }

}
