/*
 * Holds one StrategyDetailView for ServiceValueFactory to read through getDelegate. adapt does no
 * conversion, only returning a StrategyDetailModel as the InviteApi that StrategyDetailFactory
 * hands out.
 */
package app.provider;

import app.mvp.contract.InviteApi;
import app.mvp.contract.StrategyDetailView;
import com.evmelia.partner.tool.mvp.model.StrategyDetailModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class StrategyDetailModule {
    private StrategyDetailView delegate;

    public StrategyDetailModule(StrategyDetailView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the StrategyDetailModel argument unchanged, typed as InviteApi.
     */
    InviteApi adapt(StrategyDetailModel delegate) {
        return delegate;
    }

    StrategyDetailView getDelegate() {
        return delegate;
    }

}
