/*
 * Supplies the TakeMoneyDetailView a WalletTakeMoneyDetailModule received in its constructor,
 * reached through get, then proxyProvide, then provideProxy and module.getDelegate().
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.contract.TakeMoneyDetailView;

/**
 * //钱包明细接口
 *
 */
public final class WalletTakeMoneyDetailViewFactory implements Factory<TakeMoneyDetailView> {
    private final WalletTakeMoneyDetailModule module;

    public WalletTakeMoneyDetailViewFactory(WalletTakeMoneyDetailModule module) {
        this.module = module;
    }

    public static TakeMoneyDetailView provideProxy(WalletTakeMoneyDetailModule module) {
        // The same stored view comes back on each call; if the module was built with null, each
        // call throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletTakeMoneyDetailViewFactory create(WalletTakeMoneyDetailModule module) {
        return new WalletTakeMoneyDetailViewFactory(module);
    }

    @Override
    public TakeMoneyDetailView get() {
        return proxyProvide(module);
    }

    public static TakeMoneyDetailView proxyProvide(WalletTakeMoneyDetailModule module) {
        return provideProxy(module);
    }
}
