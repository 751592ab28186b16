/*
 * Stores the ChartView for ProvidePartnerDetailViewFactory, and lets
 * PartnerDetailModelProviderFactory expose a PartnerDetailModel as ShareModel.
 */
package app.provider;

import app.mvp.contract.ChartView;
import app.mvp.contract.ShareModel;
import com.evmelia.partner.tool.mvp.model.PartnerDetailModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class PartnerDetailModule {
    private ChartView delegate;

    public PartnerDetailModule(ChartView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the PartnerDetailModel argument unchanged, typed as ShareModel.
     */
    ShareModel adapt(PartnerDetailModel delegate) {
        // The parameter shadows the field, so the argument is returned and the stored ChartView is
        // untouched.
        return delegate;
    }

    ChartView getDelegate() {
        return delegate;
    }

}
