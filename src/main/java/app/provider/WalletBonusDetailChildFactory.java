/*
 * Provides the WXNotifyOnOffView stored in a WXNotifyOnOffModule through Dagger's Factory
 * interface. get() runs proxyProvide and provideProxy, which read module.getDelegate() on each
 * call and keep nothing.
 */
package app.provider;

import app.mvp.contract.WXNotifyOnOffView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletBonusDetailChildFactory implements Factory<WXNotifyOnOffView> {
    private final WXNotifyOnOffModule module;

    public WalletBonusDetailChildFactory(WXNotifyOnOffModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static WXNotifyOnOffView provideProxy(WXNotifyOnOffModule module) {
        // A null view from the module is turned into a NullPointerException with this message
        // rather than returned.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletBonusDetailChildFactory create(WXNotifyOnOffModule module) {
        return new WalletBonusDetailChildFactory(module);
    }

    @Override
    public WXNotifyOnOffView get() {
        return proxyProvide(module);
    }

    public static WXNotifyOnOffView proxyProvide(WXNotifyOnOffModule module) {
        return provideProxy(module);
    }
}
