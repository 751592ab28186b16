/*
 * Supplies the WalletView a TakeMoneyModule received in its constructor, through get,
 * proxyProvide, provideProxy and module.getDelegate().
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.contract.WalletView;

public final class TakeMoneyViewFactory implements Factory<WalletView> {
    private final TakeMoneyModule module;

    public TakeMoneyViewFactory(TakeMoneyModule module) {
        this.module = module;
    }

    public static WalletView provideProxy(TakeMoneyModule module) {
        // Every call returns that same view; a module built with null makes each call throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TakeMoneyViewFactory create(TakeMoneyModule module) {
        return new TakeMoneyViewFactory(module);
    }

    @Override
    public WalletView get() {
        return proxyProvide(module);
    }

    public static WalletView proxyProvide(TakeMoneyModule module) {
        return provideProxy(module);
    }
}
