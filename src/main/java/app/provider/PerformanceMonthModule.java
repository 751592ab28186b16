/*
 * Keeps the PerformanceDayPanelView for PerformanceMonthViewFactory, and lets
 * PerformanceMonthFactory expose a PerformanceMonthDataModel as StatisticsApi.
 */
package app.provider;

import app.mvp.contract.PerformanceDayPanelView;
import app.mvp.contract.StatisticsApi;
import com.evmelia.partner.tool.mvp.model.PerformanceMonthDataModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class PerformanceMonthModule {
    private PerformanceDayPanelView delegate;

    public PerformanceMonthModule(PerformanceDayPanelView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the PerformanceMonthDataModel argument unchanged, typed as StatisticsApi.
     */
    StatisticsApi adapt(PerformanceMonthDataModel delegate) {
        // The parameter shadows the field, so this returns the argument, not the stored view; it
        // compiles only because PerformanceMonthDataModel is assignable to StatisticsApi.
        return delegate;
    }

    PerformanceDayPanelView getDelegate() {
        return delegate;
    }

}
