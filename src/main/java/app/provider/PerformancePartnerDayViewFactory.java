/*
 * Supplies the PerformancePartnerDayDataView kept by a PerformancePartnerDayModule; instance get()
 * and static proxyProvide both end in provideProxy, which reads the stored view on each call.
 */
package app.provider;

import app.mvp.contract.PerformancePartnerDayDataView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformancePartnerDayViewFactory implements Factory<PerformancePartnerDayDataView> {
    private final PerformancePartnerDayModule module;

    public PerformancePartnerDayViewFactory(PerformancePartnerDayModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static PerformancePartnerDayDataView provideProxy(PerformancePartnerDayModule module) {
        // If the module was constructed with a null view, this throws NullPointerException with
        // the given message rather than returning null.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformancePartnerDayViewFactory create(PerformancePartnerDayModule module) {
        return new PerformancePartnerDayViewFactory(module);
    }

    @Override
    public PerformancePartnerDayDataView get() {
        // The same view object comes back every time; nothing is cached here.
        return proxyProvide(module);
    }

    public static PerformancePartnerDayDataView proxyProvide(PerformancePartnerDayModule module) {
        return provideProxy(module);
    }
}
