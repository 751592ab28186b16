/*
 * Keeps the ExchangeRecordView2 handed in at construction for getDelegate(), and adapt() returns
 * an ExchangeRecordPageModel unchanged, typed as GoodsApi. ExchangeRecordPageFactory and
 * ExchangeRecordPageViewFactory each take an instance.
 */
package app.provider;

import app.mvp.contract.ExchangeRecordView2;
import app.mvp.contract.GoodsApi;
import com.evmelia.partner.tool.mvp.model.ExchangeRecordPageModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class ExchangeRecordPageModule {
    private ExchangeRecordView2 delegate;

    public ExchangeRecordPageModule(ExchangeRecordView2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the ExchangeRecordPageModel argument unchanged, typed as GoodsApi.
     */
    GoodsApi adapt(ExchangeRecordPageModel delegate) {
        return delegate;
    }

    ExchangeRecordView2 getDelegate() {
        return delegate;
    }

}
