/*
 * Exposes the SignView stored in a MachineExchangeConfirmModule; create builds an instance, and
 * the static proxyProvide and provideProxy let callers get the same view without one.
 */
package app.provider;

import app.mvp.contract.SignView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineExchangeConfirmViewFactory implements Factory<SignView> {
    private final MachineExchangeConfirmModule module;

    public MachineExchangeConfirmViewFactory(MachineExchangeConfirmModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static SignView provideProxy(MachineExchangeConfirmModule module) {
        // A null view throws NullPointerException here; otherwise the same SignView reference
        // returns on every call since the module never replaces it.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineExchangeConfirmViewFactory create(MachineExchangeConfirmModule module) {
        return new MachineExchangeConfirmViewFactory(module);
    }

    @Override
    public SignView get() {
        return proxyProvide(module);
    }

    public static SignView proxyProvide(MachineExchangeConfirmModule module) {
        return provideProxy(module);
    }
}
