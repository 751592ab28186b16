/*
 * Holds an ExchangePointRecordView fixed at construction and returned by getDelegate(). adapt()
 * passes an ExchangeRecordModel through unchanged as an OrderApi, so the object injected as
 * OrderApi is the model itself.
 */
package app.provider;

import app.mvp.contract.ExchangePointRecordView;
import app.mvp.contract.OrderApi;
import com.evmelia.partner.tool.mvp.model.ExchangeRecordModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class ExchangeRecordModule {
    private ExchangePointRecordView delegate;

    public ExchangeRecordModule(ExchangePointRecordView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the ExchangeRecordModel argument unchanged, typed as OrderApi.
     */
    OrderApi adapt(ExchangeRecordModel delegate) {
        return delegate;
    }

    ExchangePointRecordView getDelegate() {
        return delegate;
    }

}
