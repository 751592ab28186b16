/*
 * Provides the DisplaceDetailView held by a DisplaceDetailModule, with each get() reading it
 * afresh through proxyProvide and provideProxy.
 */
package app.provider;

import app.mvp.contract.DisplaceDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisplaceDetailViewFactory implements Factory<DisplaceDetailView> {
    private final DisplaceDetailModule module;

    public DisplaceDetailViewFactory(DisplaceDetailModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static DisplaceDetailView provideProxy(DisplaceDetailModule module) {
        // The module stores whatever view it was given, null included, so this is the first place
        // a missing view is caught, as a NullPointerException.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DisplaceDetailViewFactory create(DisplaceDetailModule module) {
        return new DisplaceDetailViewFactory(module);
    }

    @Override
    public DisplaceDetailView get() {
        return proxyProvide(module);
    }

    public static DisplaceDetailView proxyProvide(DisplaceDetailModule module) {
        return provideProxy(module);
    }
}
