/*
 * Supplies the StrategyDetailView held by a StrategyDetailModule through Dagger's Factory
 * interface. It reads module.getDelegate() on each get() via proxyProvide and provideProxy,
 * without caching.
 */
package app.provider;

import app.mvp.contract.StrategyDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceValueFactory implements Factory<StrategyDetailView> {
    private final StrategyDetailModule module;

    public ServiceValueFactory(StrategyDetailModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static StrategyDetailView provideProxy(StrategyDetailModule module) {
        // getDelegate does no null check, so a null StrategyDetailView is caught here as a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceValueFactory create(StrategyDetailModule module) {
        return new ServiceValueFactory(module);
    }

    @Override
    public StrategyDetailView get() {
        return proxyProvide(module);
    }

    public static StrategyDetailView proxyProvide(StrategyDetailModule module) {
        return provideProxy(module);
    }
}
