/*
 * Provides the IntegralView held by a MachineExchangeModule, with get() and the static
 * proxyProvide both routing to provideProxy for the null check.
 */
package app.provider;

import app.mvp.contract.IntegralView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineExchangeValueFactory implements Factory<IntegralView> {
    /**
     * Final, so one factory always reads one module.
     */
    private final MachineExchangeModule module;

    public MachineExchangeValueFactory(MachineExchangeModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static IntegralView provideProxy(MachineExchangeModule module) {
        // NullPointerException with this message if the module was constructed with null;
        // otherwise the constructor's view is returned every time.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineExchangeValueFactory create(MachineExchangeModule module) {
        return new MachineExchangeValueFactory(module);
    }

    @Override
    public IntegralView get() {
        return proxyProvide(module);
    }

    public static IntegralView proxyProvide(MachineExchangeModule module) {
        return provideProxy(module);
    }
}
