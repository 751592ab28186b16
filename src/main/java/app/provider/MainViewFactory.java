/*
 * Hands out the UpdateCheckView stored in a MainModule through the get(), proxyProvide,
 * provideProxy chain.
 */
package app.provider;

import app.mvp.contract.UpdateCheckView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<UpdateCheckView> {
    private final MainModule module;

    public MainViewFactory(MainModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static UpdateCheckView provideProxy(MainModule module) {
        // NullPointerException with this message if MainModule got a null view; otherwise the same
        // reference every call, as the module never reassigns it.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module; no lookup happens until get().
     */
    public static MainViewFactory create(MainModule module) {
        return new MainViewFactory(module);
    }

    @Override
    public UpdateCheckView get() {
        return proxyProvide(module);
    }

    public static UpdateCheckView proxyProvide(MainModule module) {
        return provideProxy(module);
    }
}
