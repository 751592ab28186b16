/*
 * Provides the MachineTransactionView stored in a MachineTransactionModule; every entry point,
 * instance or static, ends in provideProxy and its null check.
 */
package app.provider;

import app.mvp.contract.MachineTransactionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineTransactionViewFactory implements Factory<MachineTransactionView> {
    /**
     * One module per factory, fixed at construction.
     */
    private final MachineTransactionModule module;

    public MachineTransactionViewFactory(MachineTransactionModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static MachineTransactionView provideProxy(MachineTransactionModule module) {
        // Throws NullPointerException with this message when the module holds null; otherwise
        // returns the constructor's view each time, since the module never replaces it.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineTransactionViewFactory create(MachineTransactionModule module) {
        return new MachineTransactionViewFactory(module);
    }

    @Override
    public MachineTransactionView get() {
        return proxyProvide(module);
    }

    public static MachineTransactionView proxyProvide(MachineTransactionModule module) {
        return provideProxy(module);
    }
}
