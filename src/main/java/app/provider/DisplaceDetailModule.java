/*
 * Carries the DisplaceDetailView supplied at construction and returns it as is from getDelegate(),
 * while adapt() hands a DisplaceDetailModel back typed as DisplaceDetailContract.
 * DisplaceDetailFactory and DisplaceDetailViewFactory both draw from an instance.
 */
package app.provider;

import app.mvp.contract.DisplaceDetailContract;
import app.mvp.contract.DisplaceDetailView;
import com.evmelia.partner.tool.mvp.model.DisplaceDetailModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class DisplaceDetailModule {
    private DisplaceDetailView delegate;

    public DisplaceDetailModule(DisplaceDetailView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the DisplaceDetailModel argument unchanged, typed as DisplaceDetailContract.
     */
    DisplaceDetailContract adapt(DisplaceDetailModel delegate) {
        return delegate;
    }

    DisplaceDetailView getDelegate() {
        return delegate;
    }

}
