/*
 * Supplies a WorkAreaContract from a WorkAreaModel. get passes the module and modelProvider to
 * proxyProvide, which draws one model from the provider and hands it to provideProxy, where
 * module.provideModel produces the result.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.contract.WorkAreaContract;

public final class WorkAreaFactory implements Factory<WorkAreaContract> {
    private final WorkAreaModule module;
    /**
     * Queried once per get; the factory caches no model.
     */
    private final Provider<com.evmelia.partner.tool.mvp.model.WorkAreaModel> modelProvider;

    public WorkAreaFactory(
            WorkAreaModule module,
            Provider<com.evmelia.partner.tool.mvp.model.WorkAreaModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WorkAreaContract provideProxy(
            WorkAreaModule module, com.evmelia.partner.tool.mvp.model.WorkAreaModel model) {
        // What provideModel returns is checked, not the model passed in; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WorkAreaFactory create(
            WorkAreaModule module,
            Provider<com.evmelia.partner.tool.mvp.model.WorkAreaModel> modelProvider) {
        // Only stores the arguments; no model is fetched until get is called.
        return new WorkAreaFactory(module, modelProvider);
    }

    @Override
    public WorkAreaContract get() {
        return proxyProvide(module, modelProvider);
    }

    public static WorkAreaContract proxyProvide(
            WorkAreaModule module,
            Provider<com.evmelia.partner.tool.mvp.model.WorkAreaModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
