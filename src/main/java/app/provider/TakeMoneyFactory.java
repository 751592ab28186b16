package app.provider;

import a8.b_2;
import a8.d_2;
import b8.a_2;
import app.mvp.contract.RealTimeTradeApi;

public final class TakeMoneyFactory implements b_2<RealTimeTradeApi> {
    private final TakeMoneyModule module;
    /**
     * Queried on every get(); the factory holds no model of its own.
     */
    private final a_2<com.evmelia.partner.tool.mvp.model.TakeMoneyModel> modelProvider;

    public TakeMoneyFactory(TakeMoneyModule module, a_2<com.evmelia.partner.tool.mvp.model.TakeMoneyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RealTimeTradeApi provideProxy(TakeMoneyModule module, com.evmelia.partner.tool.mvp.model.TakeMoneyModel model) {
        // adapt only widens the type, so the RealTimeTradeApi is the same TakeMoneyModel object
        // passed in.
        return d_2.b(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TakeMoneyFactory create(TakeMoneyModule module, a_2<com.evmelia.partner.tool.mvp.model.TakeMoneyModel> modelProvider) {
        return new TakeMoneyFactory(module, modelProvider);
    }

    @Override
    public RealTimeTradeApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static RealTimeTradeApi proxyProvide(TakeMoneyModule module, a_2<com.evmelia.partner.tool.mvp.model.TakeMoneyModel> modelProvider) {
        // The provider is read before adapting, once per call.
        return provideProxy(module, modelProvider.get());
    }
}
