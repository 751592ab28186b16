/*
 * Holds a MarkerViewD set in the constructor and returned by getDelegate(), while adapt() returns
 * an InviteModel as a MarkerApiD. InviteFactory and InviteViewFactory each take an instance.
 */
package app.provider;

import app.mvp.contract.MarkerApiD;
import app.mvp.contract.MarkerViewD;
import com.evmelia.partner.tool.mvp.model.InviteModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class InviteModelAdapter {
    private MarkerViewD delegate;

    public InviteModelAdapter(MarkerViewD delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the InviteModel argument unchanged, typed as MarkerApiD.
     */
    MarkerApiD adapt(InviteModel delegate) {
        return delegate;
    }

    MarkerViewD getDelegate() {
        return delegate;
    }

}
