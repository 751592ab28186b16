/*
 * Supplies the DiscoverShareTypeView held by a DiscoverShareModelAdapter. get() delegates through
 * proxyProvide to provideProxy, so the instance and static paths behave alike, and each call
 * rereads the adapter because nothing is cached.
 */
package app.provider;

import app.mvp.contract.DiscoverShareTypeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverShareViewFactory implements Factory<DiscoverShareTypeView> {
    private final DiscoverShareModelAdapter module;

    public DiscoverShareViewFactory(DiscoverShareModelAdapter module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static DiscoverShareTypeView provideProxy(DiscoverShareModelAdapter module) {
        // Null views are refused here: checkNotNull throws NullPointerException with this message
        // instead of returning null to the requester.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DiscoverShareViewFactory create(DiscoverShareModelAdapter module) {
        return new DiscoverShareViewFactory(module);
    }

    @Override
    public DiscoverShareTypeView get() {
        return proxyProvide(module);
    }

    public static DiscoverShareTypeView proxyProvide(DiscoverShareModelAdapter module) {
        return provideProxy(module);
    }
}
