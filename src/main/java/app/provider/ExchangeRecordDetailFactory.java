/*
 * Builds an ExchangeRecordApi per request. get() fetches an ExchangeRecordDetailModel from the
 * provider, ExchangeRecordDetailModule.adapt() returns it as the interface without wrapping, and
 * provideProxy refuses null. Nothing is memoized, so reuse of a model instance is decided by the
 * provider passed to create() or the constructor.
 */
package app.provider;

import app.mvp.contract.ExchangeRecordApi;
import com.evmelia.partner.tool.mvp.model.ExchangeRecordDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExchangeRecordDetailFactory implements Factory<ExchangeRecordApi> {
    private final ExchangeRecordDetailModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<ExchangeRecordDetailModel> modelProvider;

    public ExchangeRecordDetailFactory(ExchangeRecordDetailModule module, Provider<ExchangeRecordDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ExchangeRecordApi provideProxy(ExchangeRecordDetailModule module, ExchangeRecordDetailModel model) {
        // The object returned is the very model the provider gave, so a null one reaches this
        // check unchanged and raises NullPointerException.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExchangeRecordDetailFactory create(ExchangeRecordDetailModule module, Provider<ExchangeRecordDetailModel> modelProvider) {
        return new ExchangeRecordDetailFactory(module, modelProvider);
    }

    @Override
    public ExchangeRecordApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static ExchangeRecordApi proxyProvide(ExchangeRecordDetailModule module, Provider<ExchangeRecordDetailModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
