/*
 * Holds the PerformancePartnerDayDataView for PerformancePartnerDayViewFactory, and offers adapt
 * for PerformancePartnerDayFactory.
 */
package app.provider;

import app.mvp.contract.PerformancePartnerDayDataView;
import com.evmelia.partner.tool.mvp.model.PerformancePartnerDayDataModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class PerformancePartnerDayModule {
    private PerformancePartnerDayDataView delegate;

    public PerformancePartnerDayModule(PerformancePartnerDayDataView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the PerformancePartnerDayDataModel argument unchanged, typed as
     * PerformancePartnerDayDataModel.
     */
    PerformancePartnerDayDataModel adapt(PerformancePartnerDayDataModel delegate) {
        // Returns the parameter, which shadows the field; the input and output types match, so the
        // call is an identity on the model and the stored view is not involved.
        return delegate;
    }

    PerformancePartnerDayDataView getDelegate() {
        return delegate;
    }

}
