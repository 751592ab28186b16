package app.provider;

import a8.b_2;
import a8.d_2;
import b8.a_2;
import app.mvp.contract.WorkAreaContract;

public final class WorkAreaFactory implements b_2<WorkAreaContract> {
    private final WorkAreaModule module;
    /**
     * Supplies the WorkAreaModel; it is queried once per get() and never stored.
     */
    private final a_2<com.evmelia.partner.tool.mvp.model.WorkAreaModel> modelProvider;

    public WorkAreaFactory(
            WorkAreaModule module,
            a_2<com.evmelia.partner.tool.mvp.model.WorkAreaModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WorkAreaContract provideProxy(
            WorkAreaModule module, com.evmelia.partner.tool.mvp.model.WorkAreaModel model) {
        // provideModel on WorkAreaModule decides which WorkAreaContract is returned; the message
        // marks null as not expected.
        return d_2.b(
                module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WorkAreaFactory create(
            WorkAreaModule module,
            a_2<com.evmelia.partner.tool.mvp.model.WorkAreaModel> modelProvider) {
        return new WorkAreaFactory(module, modelProvider);
    }

    @Override
    public WorkAreaContract get() {
        return proxyProvide(module, modelProvider);
    }

    public static WorkAreaContract proxyProvide(
            WorkAreaModule module,
            a_2<com.evmelia.partner.tool.mvp.model.WorkAreaModel> modelProvider) {
        // The provider is read first, then the module binds the result. A caller already holding a
        // model can call provideProxy directly.
        return provideProxy(module, modelProvider.get());
    }
}
