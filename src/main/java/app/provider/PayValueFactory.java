/*
 * Supplies a BonusDetailView from a WalletBonusDetailModule's getDelegate; get() and the static
 * proxyProvide and create helpers all route to provideProxy.
 */
package app.provider;

import app.mvp.contract.BonusDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayValueFactory implements Factory<BonusDetailView> {
    private final WalletBonusDetailModule module;

    public PayValueFactory(WalletBonusDetailModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static BonusDetailView provideProxy(WalletBonusDetailModule module) {
        // Throws NullPointerException with this message when getDelegate yields null, so a missing
        // view fails at lookup time.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayValueFactory create(WalletBonusDetailModule module) {
        return new PayValueFactory(module);
    }

    @Override
    public BonusDetailView get() {
        // No value is cached; each call reads the module again.
        return proxyProvide(module);
    }

    public static BonusDetailView proxyProvide(WalletBonusDetailModule module) {
        return provideProxy(module);
    }
}
