/*
 * Exposes the MachineSearchResultView kept by a MachineSearchResultModule; get(), proxyProvide and
 * provideProxy form a chain ending in the module's getDelegate plus a null check.
 */
package app.provider;

import app.mvp.contract.MachineSearchResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineSearchResultViewProviderFactory implements Factory<MachineSearchResultView> {
    private final MachineSearchResultModule module;

    public MachineSearchResultViewProviderFactory(MachineSearchResultModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static MachineSearchResultView provideProxy(MachineSearchResultModule module) {
        // A module built with null throws NullPointerException here at lookup time; a non-null
        // view comes back as the same reference on every call.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineSearchResultViewProviderFactory create(MachineSearchResultModule module) {
        return new MachineSearchResultViewProviderFactory(module);
    }

    @Override
    public MachineSearchResultView get() {
        return proxyProvide(module);
    }

    public static MachineSearchResultView proxyProvide(MachineSearchResultModule module) {
        return provideProxy(module);
    }
}
