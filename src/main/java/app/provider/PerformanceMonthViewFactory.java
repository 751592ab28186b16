/*
 * Supplies the PerformanceDayPanelView held by a PerformanceMonthModule; get(), proxyProvide and
 * provideProxy form one chain that reads the module's stored view on every call.
 */
package app.provider;

import app.mvp.contract.PerformanceDayPanelView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceMonthViewFactory implements Factory<PerformanceDayPanelView> {
    private final PerformanceMonthModule module;

    public PerformanceMonthViewFactory(PerformanceMonthModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static PerformanceDayPanelView provideProxy(PerformanceMonthModule module) {
        // A module built with a null view makes this throw NullPointerException with the given
        // message instead of returning null.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerformanceMonthViewFactory create(PerformanceMonthModule module) {
        return new PerformanceMonthViewFactory(module);
    }

    @Override
    public PerformanceDayPanelView get() {
        // Nothing is cached; the same stored view is returned each time.
        return proxyProvide(module);
    }

    public static PerformanceDayPanelView proxyProvide(PerformanceMonthModule module) {
        return provideProxy(module);
    }
}
