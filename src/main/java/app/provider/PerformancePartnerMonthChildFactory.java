package app.provider;

import app.mvp.contract.PerformancePartnerMonthDataContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformancePartnerMonthChildFactory implements Factory<PerformancePartnerMonthDataContractView> {
    private final PerformancePartnerMonthModule module;

    public PerformancePartnerMonthChildFactory(PerformancePartnerMonthModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static PerformancePartnerMonthDataContractView provideProxy(PerformancePartnerMonthModule module) {
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformancePartnerMonthChildFactory create(PerformancePartnerMonthModule module) {
        return new PerformancePartnerMonthChildFactory(module);
    }

    @Override
    public PerformancePartnerMonthDataContractView get() {
        return proxyProvide(module);
    }

    public static PerformancePartnerMonthDataContractView proxyProvide(PerformancePartnerMonthModule module) {
        return provideProxy(module);
    }
}
