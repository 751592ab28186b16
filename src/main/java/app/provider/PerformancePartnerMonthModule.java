package app.provider;

import app.mvp.contract.PerformancePartnerMonthDataContractModel;
import app.mvp.contract.PerformancePartnerMonthDataContractView;
import com.evmelia.partner.tool.mvp.model.PerformancePartnerMonthDataModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class PerformancePartnerMonthModule {
    private PerformancePartnerMonthDataContractView delegate;

    public PerformancePartnerMonthModule(PerformancePartnerMonthDataContractView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the PerformancePartnerMonthDataModel argument unchanged, typed as
     * PerformancePartnerMonthDataContractModel.
     */
    PerformancePartnerMonthDataContractModel adapt(PerformancePartnerMonthDataModel delegate) {
        return delegate;
    }

    PerformancePartnerMonthDataContractView getDelegate() {
        return delegate;
    }

}
