/*
 * Hands out the DiscoverRankListView stored in a DiscoverRankHomeModelAdapter. get(), proxyProvide
 * and provideProxy form one chain, so every path applies the same null check.
 */
package app.provider;

import app.mvp.contract.DiscoverRankListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverRankHomeViewFactory implements Factory<DiscoverRankListView> {
    private final DiscoverRankHomeModelAdapter module;

    public DiscoverRankHomeViewFactory(DiscoverRankHomeModelAdapter module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static DiscoverRankListView provideProxy(DiscoverRankHomeModelAdapter module) {
        // getDelegate() returns the constructor argument unchanged, so an adapter built with a
        // null view makes every request throw NullPointerException here rather than failing at
        // construction.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DiscoverRankHomeViewFactory create(DiscoverRankHomeModelAdapter module) {
        return new DiscoverRankHomeViewFactory(module);
    }

    @Override
    public DiscoverRankListView get() {
        return proxyProvide(module);
    }

    public static DiscoverRankListView proxyProvide(DiscoverRankHomeModelAdapter module) {
        return provideProxy(module);
    }
}
