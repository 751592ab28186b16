/*
 * Exposes the RankView held by a RankModule as a Dagger Factory. get() goes through proxyProvide
 * to provideProxy, which returns module.getDelegate() unchanged unless it is null.
 */
package app.provider;

import app.mvp.contract.RankView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankViewProviderFactory implements Factory<RankView> {
    private final RankModule module;

    public RankViewProviderFactory(RankModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static RankView provideProxy(RankModule module) {
        // A null view throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RankViewProviderFactory create(RankModule module) {
        return new RankViewProviderFactory(module);
    }

    @Override
    public RankView get() {
        return proxyProvide(module);
    }

    public static RankView proxyProvide(RankModule module) {
        return provideProxy(module);
    }
}
