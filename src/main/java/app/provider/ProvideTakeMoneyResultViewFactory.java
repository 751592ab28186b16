/*
 * Hands out the EmptyView2 stored in a TakeMoneyResultModule as a Dagger Factory. get() delegates
 * to proxyProvide, and proxyProvide to provideProxy, which reads module.getDelegate(). Nothing is
 * cached, so each call rereads the module.
 */
package app.provider;

import app.mvp.contract.EmptyView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTakeMoneyResultViewFactory implements Factory<EmptyView2> {
    private final TakeMoneyResultModule module;

    public ProvideTakeMoneyResultViewFactory(TakeMoneyResultModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static EmptyView2 provideProxy(TakeMoneyResultModule module) {
        // If the module was built with a null view, checkNotNull throws a NullPointerException
        // here on the first get().
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideTakeMoneyResultViewFactory create(TakeMoneyResultModule module) {
        return new ProvideTakeMoneyResultViewFactory(module);
    }

    @Override
    public EmptyView2 get() {
        return proxyProvide(module);
    }

    public static EmptyView2 proxyProvide(TakeMoneyResultModule module) {
        return provideProxy(module);
    }
}
