/*
 * Keeps the MarkerViewE for PerformancePartnerMonthChildFactory, and lets
 * PerformancePartnerMonthFactory expose a PerformancePartnerMonthDataModel as MarkerApiE.
 */
package app.provider;

import app.mvp.contract.MarkerApiE;
import app.mvp.contract.MarkerViewE;
import com.evmelia.partner.tool.mvp.model.PerformancePartnerMonthDataModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class PerformancePartnerMonthModule {
    private MarkerViewE delegate;

    public PerformancePartnerMonthModule(MarkerViewE delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the PerformancePartnerMonthDataModel argument unchanged, typed as
     * MarkerApiE.
     */
    MarkerApiE adapt(PerformancePartnerMonthDataModel delegate) {
        // Returns the shadowing parameter, not the field; this compiles only because
        // PerformancePartnerMonthDataModel is assignable to MarkerApiE.
        return delegate;
    }

    MarkerViewE getDelegate() {
        return delegate;
    }

}
