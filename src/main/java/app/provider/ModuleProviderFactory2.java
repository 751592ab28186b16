/*
 * Provides a ProfileBaseView taken from an OrderListModule's getDelegate, routing get() through
 * the static proxyProvide into provideProxy.
 */
package app.provider;

import app.mvp.contract.ProfileBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProviderFactory2 implements Factory<ProfileBaseView> {
    /**
     * Fixed at construction; each get() asks this same module again.
     */
    private final OrderListModule module;

    public ModuleProviderFactory2(OrderListModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ProfileBaseView provideProxy(OrderListModule module) {
        // A null from getDelegate becomes NullPointerException with the given message, so callers
        // of get() never receive null.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModuleProviderFactory2 create(OrderListModule module) {
        return new ModuleProviderFactory2(module);
    }

    @Override
    public ProfileBaseView get() {
        return proxyProvide(module);
    }

    public static ProfileBaseView proxyProvide(OrderListModule module) {
        return provideProxy(module);
    }
}
