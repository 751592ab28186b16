/*
 * Supplies the RegisterAgentView returned by a RegisterAgentModule's getDelegate; create, get and
 * the static proxyProvide all reach the same provideProxy and its null check.
 */
package app.provider;

import app.mvp.contract.RegisterAgentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProviderFactory12 implements Factory<RegisterAgentView> {
    /**
     * Held for the factory's lifetime and read on each get().
     */
    private final RegisterAgentModule module;

    public ModuleProviderFactory12(RegisterAgentModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static RegisterAgentView provideProxy(RegisterAgentModule module) {
        // When getDelegate returns null, this throws NullPointerException carrying the given
        // message rather than handing null to the caller.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModuleProviderFactory12 create(RegisterAgentModule module) {
        return new ModuleProviderFactory12(module);
    }

    @Override
    public RegisterAgentView get() {
        return proxyProvide(module);
    }

    public static RegisterAgentView proxyProvide(RegisterAgentModule module) {
        return provideProxy(module);
    }
}
