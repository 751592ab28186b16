/*
 * Holds the PerformanceDayView read by PerformanceDayViewProviderFactory, and exposes a
 * PerformanceDayDataModel as WithdrawModel for PerformanceDayFactory.
 */
package app.provider;

import app.mvp.contract.PerformanceDayView;
import app.mvp.contract.WithdrawModel;
import com.evmelia.partner.tool.mvp.model.PerformanceDayDataModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class PerformanceDayDataModelAdapter {
    private PerformanceDayView delegate;

    public PerformanceDayDataModelAdapter(PerformanceDayView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the PerformanceDayDataModel argument unchanged, typed as WithdrawModel.
     */
    WithdrawModel adapt(PerformanceDayDataModel delegate) {
        // Returns the parameter, which shadows the field; this compiles only because
        // PerformanceDayDataModel is assignable to WithdrawModel.
        return delegate;
    }

    PerformanceDayView getDelegate() {
        return delegate;
    }

}
