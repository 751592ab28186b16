/*
 * Holds a ProfitDayView reachable through getValue, and lets ProfitsDetailDayFactory expose a
 * ProfitsDetailDayModel as CourseApi.
 */
package app.provider;

import app.mvp.contract.CourseApi;
import app.mvp.contract.ProfitDayView;
import com.evmelia.partner.tool.mvp.model.ProfitsDetailDayModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class ProfitsDetailDayModule {
    private ProfitDayView delegate;

    public ProfitsDetailDayModule(ProfitDayView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the ProfitsDetailDayModel argument unchanged, typed as CourseApi.
     */
    CourseApi adapt(ProfitsDetailDayModel delegate) {
        // Returns the shadowing parameter, not the field; this compiles only because
        // ProfitsDetailDayModel is assignable to CourseApi.
        return delegate;
    }

    ProfitDayView getValue() {
        return delegate;
    }

}
