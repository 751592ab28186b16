/*
 * Supplies the MachineView held by a MyMachineModule; get() and the static helpers all end in
 * provideProxy, which reads the module's stored view on each call.
 */
package app.provider;

import app.mvp.contract.MachineView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMachineViewFactory implements Factory<MachineView> {
    private final MyMachineModule module;

    public MyMachineViewFactory(MyMachineModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static MachineView provideProxy(MyMachineModule module) {
        // Throws NullPointerException with this message if the module was built with a null view,
        // so the failure shows on the first get() rather than at construction.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyMachineViewFactory create(MyMachineModule module) {
        return new MyMachineViewFactory(module);
    }

    @Override
    public MachineView get() {
        return proxyProvide(module);
    }

    public static MachineView proxyProvide(MyMachineModule module) {
        return provideProxy(module);
    }
}
