/*
 * Produces an OrderApi from an ExchangeRecordModel. Each get() asks the provider for a model,
 * ExchangeRecordModule.adapt() returns it as the interface, and provideProxy refuses null. The
 * same module type also backs ExchangeRecordChildFactory2, which reads its view.
 */
package app.provider;

import app.mvp.contract.OrderApi;
import com.evmelia.partner.tool.mvp.model.ExchangeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExchangeRecordFactory implements Factory<OrderApi> {
    private final ExchangeRecordModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<ExchangeRecordModel> modelProvider;

    public ExchangeRecordFactory(ExchangeRecordModule module, Provider<ExchangeRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static OrderApi provideProxy(ExchangeRecordModule module, ExchangeRecordModel model) {
        // Since adapt() does not transform its input, this throws NullPointerException only when
        // the provider returned null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExchangeRecordFactory create(ExchangeRecordModule module, Provider<ExchangeRecordModel> modelProvider) {
        return new ExchangeRecordFactory(module, modelProvider);
    }

    @Override
    public OrderApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static OrderApi proxyProvide(ExchangeRecordModule module, Provider<ExchangeRecordModel> modelProvider) {
        // Calls the provider once per request, and the factory keeps no model between calls.
        return provideProxy(module, modelProvider.get());
    }
}
