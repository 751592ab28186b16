/*
 * Supplies a MachineReceiveView taken from a MachineReceiveModule: get calls proxyProvide, which
 * calls provideProxy, which reads module.getView().
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.contract.MachineReceiveView;

public final class MachineReceiveViewFactory implements Factory<MachineReceiveView> {
    private final MachineReceiveModule module;

    public MachineReceiveViewFactory(MachineReceiveModule module) {
        this.module = module;
    }

    public static MachineReceiveView provideProxy(MachineReceiveModule module) {
        // Whatever getView returns is passed through unchanged, but null makes Preconditions throw
        // NullPointerException with this message instead of handing null on.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineReceiveViewFactory create(MachineReceiveModule module) {
        return new MachineReceiveViewFactory(module);
    }

    @Override
    public MachineReceiveView get() {
        return proxyProvide(module);
    }

    public static MachineReceiveView proxyProvide(MachineReceiveModule module) {
        return provideProxy(module);
    }
}
