/*
 * Supplies a ShareView2 read from a DiscoverModule through getDelegate; get(), proxyProvide and
 * provideProxy form one chain that runs on every call.
 */
package app.provider;

import app.mvp.contract.ShareView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDiscoverViewFactory implements Factory<ShareView2> {
    private final DiscoverModule module;

    public ProvideDiscoverViewFactory(DiscoverModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static ShareView2 provideProxy(DiscoverModule module) {
        // Throws NullPointerException with this message when getDelegate returns null.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideDiscoverViewFactory create(DiscoverModule module) {
        return new ProvideDiscoverViewFactory(module);
    }

    @Override
    public ShareView2 get() {
        // Nothing is cached, so each call reads the module again.
        return proxyProvide(module);
    }

    public static ShareView2 proxyProvide(DiscoverModule module) {
        return provideProxy(module);
    }
}
