package app.provider;

import a8.b_2;
import a8.d_2;
import b8.a_2;
import app.mvp.contract.CouponApi;

public final class DataFactory implements b_2<CouponApi> {
    private final DataModule module;
    /**
     * Queried each time get() runs; no model is held here.
     */
    private final a_2<com.evmelia.partner.tool.mvp.model.DataModel> modelProvider;

    public DataFactory(DataModule module, a_2<com.evmelia.partner.tool.mvp.model.DataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CouponApi provideProxy(DataModule module, com.evmelia.partner.tool.mvp.model.DataModel model) {
        // DataModule.adapt returns the model unchanged, so the CouponApi is that same DataModel
        // object.
        return d_2.b(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataFactory create(DataModule module, a_2<com.evmelia.partner.tool.mvp.model.DataModel> modelProvider) {
        return new DataFactory(module, modelProvider);
    }

    @Override
    public CouponApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static CouponApi proxyProvide(DataModule module, a_2<com.evmelia.partner.tool.mvp.model.DataModel> modelProvider) {
        // Pulls from the provider, then adapts, so two get() calls make two provider reads.
        return provideProxy(module, modelProvider.get());
    }
}
