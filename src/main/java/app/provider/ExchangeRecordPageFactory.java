/*
 * Provides a GoodsApi by fetching an ExchangeRecordPageModel from the injected provider on every
 * get() and passing it through ExchangeRecordPageModule.adapt(), which returns the same object.
 * The factory holds only the module and the provider, so no model outlives a single call inside
 * it.
 */
package app.provider;

import app.mvp.contract.GoodsApi;
import com.evmelia.partner.tool.mvp.model.ExchangeRecordPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExchangeRecordPageFactory implements Factory<GoodsApi> {
    private final ExchangeRecordPageModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<ExchangeRecordPageModel> modelProvider;

    public ExchangeRecordPageFactory(ExchangeRecordPageModule module, Provider<ExchangeRecordPageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static GoodsApi provideProxy(ExchangeRecordPageModule module, ExchangeRecordPageModel model) {
        // A null from the provider passes through adapt() and is caught here as a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExchangeRecordPageFactory create(ExchangeRecordPageModule module, Provider<ExchangeRecordPageModel> modelProvider) {
        return new ExchangeRecordPageFactory(module, modelProvider);
    }

    @Override
    public GoodsApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static GoodsApi proxyProvide(ExchangeRecordPageModule module, Provider<ExchangeRecordPageModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
