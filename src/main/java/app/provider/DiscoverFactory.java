/*
 * Supplies a ReportApi2 built from a DiscoverModel. get passes the module and provider to
 * proxyProvide, which draws one model via modelProvider.get() and hands it to provideProxy for
 * adapting and the null check.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.contract.ReportApi2;

/**
 * 发现
 *
 */
public final class DiscoverFactory implements Factory<ReportApi2> {
    private final DiscoverModule module;
    /**
     * Queried once per get(); the factory keeps no model of its own.
     */
    private final Provider<com.evmelia.partner.tool.mvp.model.DiscoverModel> modelProvider;

    public DiscoverFactory(DiscoverModule module, Provider<com.evmelia.partner.tool.mvp.model.DiscoverModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ReportApi2 provideProxy(DiscoverModule module, com.evmelia.partner.tool.mvp.model.DiscoverModel model) {
        // adapt returns its argument unchanged, so the ReportApi2 handed out is the same
        // DiscoverModel.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the two arguments; no model is fetched until get is called.
     */
    public static DiscoverFactory create(DiscoverModule module, Provider<com.evmelia.partner.tool.mvp.model.DiscoverModel> modelProvider) {
        return new DiscoverFactory(module, modelProvider);
    }

    @Override
    public ReportApi2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static ReportApi2 proxyProvide(DiscoverModule module, Provider<com.evmelia.partner.tool.mvp.model.DiscoverModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
