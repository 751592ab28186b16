/*
 * Stores a DiscoverShareTypeView set once in the constructor and returned by getDelegate().
 * adapt() passes a DiscoverShareModel through unchanged as a ReportApi2, which compiles only
 * because the model type implements that interface.
 */
package app.provider;

import app.mvp.contract.DiscoverShareTypeView;
import app.mvp.contract.ReportApi2;
import com.evmelia.partner.tool.mvp.model.DiscoverShareModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class DiscoverShareModelAdapter {
    private DiscoverShareTypeView delegate;

    public DiscoverShareModelAdapter(DiscoverShareTypeView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the DiscoverShareModel argument unchanged, typed as ReportApi2.
     */
    ReportApi2 adapt(DiscoverShareModel delegate) {
        return delegate;
    }

    DiscoverShareTypeView getDelegate() {
        return delegate;
    }

}
