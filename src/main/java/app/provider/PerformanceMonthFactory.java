/*
 * Supplies StatisticsApi instances: every get() takes a PerformanceMonthDataModel from the
 * provider, runs it through PerformanceMonthModule.adapt and null-checks it before returning.
 * create builds the factory, and proxyProvide and provideProxy let callers use the same path
 * statically.
 */
package app.provider;

import app.mvp.contract.StatisticsApi;
import com.evmelia.partner.tool.mvp.model.PerformanceMonthDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceMonthFactory implements Factory<StatisticsApi> {
    private final PerformanceMonthModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<PerformanceMonthDataModel> modelProvider;

    public PerformanceMonthFactory(PerformanceMonthModule module, Provider<PerformanceMonthDataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static StatisticsApi provideProxy(PerformanceMonthModule module, PerformanceMonthDataModel model) {
        // adapt returns its argument, so this throws NullPointerException with the given message
        // exactly when the provider produced null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformanceMonthFactory create(PerformanceMonthModule module, Provider<PerformanceMonthDataModel> modelProvider) {
        return new PerformanceMonthFactory(module, modelProvider);
    }

    @Override
    public StatisticsApi get() {
        // Delegates to the static path so both entry points share one null check.
        return proxyProvide(module, modelProvider);
    }

    public static StatisticsApi proxyProvide(PerformanceMonthModule module, Provider<PerformanceMonthDataModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
