/*
 * Keeps the WorkAreaView handed in by the screen so WorkAreaViewFactory can supply it, and passes
 * a WorkAreaModel on as the WorkAreaContract interface.
 */
package app.provider;

import app.mvp.contract.WorkAreaContract;
import app.mvp.contract.WorkAreaView;
import com.evmelia.partner.tool.mvp.model.WorkAreaModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class WorkAreaModule {
    private WorkAreaView delegate;

    public WorkAreaModule(WorkAreaView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the WorkAreaModel argument unchanged, typed as WorkAreaContract.
     */
    WorkAreaContract provideModel(WorkAreaModel delegate) {
        return delegate;
    }

    /**
     * Read by WorkAreaViewFactory, which rejects a null view.
     */
    WorkAreaView getDelegate() {
        return delegate;
    }

}
