/*
 * Supplies the MarkerViewE held by a PerformancePartnerMonthModule; get(), proxyProvide and
 * provideProxy form one chain that reads getDelegate on every call.
 */
package app.provider;

import app.mvp.contract.MarkerViewE;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformancePartnerMonthChildFactory implements Factory<MarkerViewE> {
    private final PerformancePartnerMonthModule module;

    public PerformancePartnerMonthChildFactory(PerformancePartnerMonthModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static MarkerViewE provideProxy(PerformancePartnerMonthModule module) {
        // A null view passed to the module's constructor surfaces here as NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformancePartnerMonthChildFactory create(PerformancePartnerMonthModule module) {
        return new PerformancePartnerMonthChildFactory(module);
    }

    @Override
    public MarkerViewE get() {
        // No caching: each call reaches the module's field again.
        return proxyProvide(module);
    }

    public static MarkerViewE proxyProvide(PerformancePartnerMonthModule module) {
        return provideProxy(module);
    }
}
