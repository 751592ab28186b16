/*
 * Supplies WithdrawModel instances: each get() obtains a PerformanceDayDataModel from the
 * provider, passes it through PerformanceDayDataModelAdapter.adapt and null-checks the result. The
 * adapter's stored view plays no part here; only its adapt method is used.
 */
package app.provider;

import app.mvp.contract.WithdrawModel;
import com.evmelia.partner.tool.mvp.model.PerformanceDayDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceDayFactory implements Factory<WithdrawModel> {
    private final PerformanceDayDataModelAdapter module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<PerformanceDayDataModel> modelProvider;

    public PerformanceDayFactory(PerformanceDayDataModelAdapter module, Provider<PerformanceDayDataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WithdrawModel provideProxy(PerformanceDayDataModelAdapter module, PerformanceDayDataModel model) {
        // Because adapt returns its argument unchanged, a null model from the provider becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformanceDayFactory create(PerformanceDayDataModelAdapter module, Provider<PerformanceDayDataModel> modelProvider) {
        return new PerformanceDayFactory(module, modelProvider);
    }

    @Override
    public WithdrawModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static WithdrawModel proxyProvide(PerformanceDayDataModelAdapter module, Provider<PerformanceDayDataModel> modelProvider) {
        // The provider decides whether each call yields a new or shared model; this method does
        // not cache it.
        return provideProxy(module, modelProvider.get());
    }
}
