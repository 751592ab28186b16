/*
 * Holds the ProfitMonthView from its constructor for ProfitsDetailMonthViewFactory and returns a
 * ProfitsDetailMonthModel unchanged as a TradeApi for ProfitsDetailMonthFactory.
 */
package app.provider;

import app.mvp.contract.ProfitMonthView;
import app.mvp.contract.TradeApi;
import com.evmelia.partner.tool.mvp.model.ProfitsDetailMonthModel;

/**
 * //收益——按月--明细
 *
 */
public class ProfitsDetailMonthModule {
    private ProfitMonthView delegate;

    public ProfitsDetailMonthModule(ProfitMonthView delegate) {
        this.delegate = delegate;
    }

    /**
     * The parameter shadows the field.
     */
    TradeApi adapt(ProfitsDetailMonthModel delegate) {
        return delegate;
    }

    ProfitMonthView getDelegate() {
        return delegate;
    }
}
