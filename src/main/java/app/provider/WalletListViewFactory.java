/*
 * Supplies the TakeMoneyListView held by a WalletListModule. get() goes through proxyProvide to
 * provideProxy, which reads the module's view and returns that same object on every call.
 */
package app.provider;

import app.mvp.contract.TakeMoneyListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletListViewFactory implements Factory<TakeMoneyListView> {
    private final WalletListModule module;

    public WalletListViewFactory(WalletListModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static TakeMoneyListView provideProxy(WalletListModule module) {
        // checkNotNull throws NullPointerException with this message, so a module built with a
        // null view fails when the view is first requested, not when the module is constructed.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletListViewFactory create(WalletListModule module) {
        return new WalletListViewFactory(module);
    }

    @Override
    public TakeMoneyListView get() {
        return proxyProvide(module);
    }

    public static TakeMoneyListView proxyProvide(WalletListModule module) {
        return provideProxy(module);
    }
}
