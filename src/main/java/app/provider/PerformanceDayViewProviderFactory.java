/*
 * Supplies the PerformanceDayView stored in a PerformanceDayDataModelAdapter; instance get() and
 * static proxyProvide both reach provideProxy, which reads the stored view on every call.
 */
package app.provider;

import app.mvp.contract.PerformanceDayView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceDayViewProviderFactory implements Factory<PerformanceDayView> {
    private final PerformanceDayDataModelAdapter module;

    public PerformanceDayViewProviderFactory(PerformanceDayDataModelAdapter module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static PerformanceDayView provideProxy(PerformanceDayDataModelAdapter module) {
        // A null view given to the adapter's constructor surfaces here as NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformanceDayViewProviderFactory create(PerformanceDayDataModelAdapter module) {
        return new PerformanceDayViewProviderFactory(module);
    }

    @Override
    public PerformanceDayView get() {
        // Returns the same view object every time, since the adapter's field is the only source.
        return proxyProvide(module);
    }

    public static PerformanceDayView proxyProvide(PerformanceDayDataModelAdapter module) {
        return provideProxy(module);
    }
}
