package app.provider;

import a8.b_2;
import a8.d_2;
import app.mvp.contract.MachineReceiveView;

public final class MachineReceiveViewFactory implements b_2<MachineReceiveView> {
    /**
     * One module per factory; get() always goes back to it for the view.
     */
    private final MachineReceiveModule module;

    public MachineReceiveViewFactory(MachineReceiveModule module) {
        this.module = module;
    }

    public static MachineReceiveView provideProxy(MachineReceiveModule module) {
        // Wraps module.getView() with the non-null message. No view is stored here, so each call
        // asks again.
        return d_2.b(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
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
