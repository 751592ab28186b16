/*
 * Supplies a RealTimeTradeApi from a TakeMoneyModel. get sends the module and modelProvider to
 * proxyProvide, which draws one model from the provider and passes it to provideProxy. There
 * TakeMoneyModule.adapt returns that model as the RealTimeTradeApi.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.contract.RealTimeTradeApi;

public final class TakeMoneyFactory implements Factory<RealTimeTradeApi> {
    private final TakeMoneyModule module;
    private final Provider<com.evmelia.partner.tool.mvp.model.TakeMoneyModel> modelProvider;

    public TakeMoneyFactory(TakeMoneyModule module, Provider<com.evmelia.partner.tool.mvp.model.TakeMoneyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RealTimeTradeApi provideProxy(TakeMoneyModule module, com.evmelia.partner.tool.mvp.model.TakeMoneyModel model) {
        // adapt hands back its argument, so a null model from the provider is what trips this
        // check.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TakeMoneyFactory create(TakeMoneyModule module, Provider<com.evmelia.partner.tool.mvp.model.TakeMoneyModel> modelProvider) {
        // Only stores the arguments; the provider is first used on get.
        return new TakeMoneyFactory(module, modelProvider);
    }

    @Override
    public RealTimeTradeApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static RealTimeTradeApi proxyProvide(TakeMoneyModule module, Provider<com.evmelia.partner.tool.mvp.model.TakeMoneyModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
