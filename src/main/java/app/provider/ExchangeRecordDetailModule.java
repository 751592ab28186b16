/*
 * Stores the ExchangeRecordDetailView it is constructed with and returns it from getDelegate(),
 * while adapt() returns an ExchangeRecordDetailModel unchanged, typed as ExchangeRecordApi. The
 * detail factory and the detail view factory each read from one of these.
 */
package app.provider;

import app.mvp.contract.ExchangeRecordApi;
import app.mvp.contract.ExchangeRecordDetailView;
import com.evmelia.partner.tool.mvp.model.ExchangeRecordDetailModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class ExchangeRecordDetailModule {
    private ExchangeRecordDetailView delegate;

    public ExchangeRecordDetailModule(ExchangeRecordDetailView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the ExchangeRecordDetailModel argument unchanged, typed as ExchangeRecordApi.
     */
    ExchangeRecordApi adapt(ExchangeRecordDetailModel delegate) {
        return delegate;
    }

    ExchangeRecordDetailView getDelegate() {
        return delegate;
    }

}
