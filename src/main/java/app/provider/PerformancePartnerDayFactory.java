/*
 * Supplies PerformancePartnerDayDataModel instances: each get() obtains one from the provider,
 * passes it through PerformancePartnerDayModule.adapt, which returns it as the same type, and
 * null-checks the result. Unlike the sibling factories, the provided type and the produced type
 * are identical, so the module changes neither the value nor its static type.
 */
package app.provider;

import com.evmelia.partner.tool.mvp.model.PerformancePartnerDayDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformancePartnerDayFactory implements Factory<PerformancePartnerDayDataModel> {
    private final PerformancePartnerDayModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<PerformancePartnerDayDataModel> modelProvider;

    public PerformancePartnerDayFactory(PerformancePartnerDayModule module, Provider<PerformancePartnerDayDataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PerformancePartnerDayDataModel provideProxy(PerformancePartnerDayModule module, PerformancePartnerDayDataModel model) {
        // A null model from the provider reaches this check unchanged and raises
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformancePartnerDayFactory create(PerformancePartnerDayModule module, Provider<PerformancePartnerDayDataModel> modelProvider) {
        return new PerformancePartnerDayFactory(module, modelProvider);
    }

    @Override
    public PerformancePartnerDayDataModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static PerformancePartnerDayDataModel proxyProvide(PerformancePartnerDayModule module, Provider<PerformancePartnerDayDataModel> modelProvider) {
        // The provider is called once per invocation.
        return provideProxy(module, modelProvider.get());
    }
}
