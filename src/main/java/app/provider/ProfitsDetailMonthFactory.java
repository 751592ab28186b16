/*
 * Supplies a TradeApi from a ProfitsDetailMonthModel. get sends the module and modelProvider to
 * proxyProvide, which draws one model from the provider and passes it to provideProxy. There
 * ProfitsDetailMonthModule.adapt returns that model as the TradeApi.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evmelia.partner.tool.mvp.model.ProfitsDetailMonthModel;
import app.mvp.contract.TradeApi;

/**
 * //收益——按月--明细
 *
 */
public final class ProfitsDetailMonthFactory implements Factory<TradeApi> {
    private final ProfitsDetailMonthModule module;
    /**
     * Queried once per get; this factory caches nothing.
     */
    private final Provider<ProfitsDetailMonthModel> modelProvider;

    public ProfitsDetailMonthFactory(ProfitsDetailMonthModule module, Provider<ProfitsDetailMonthModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TradeApi provideProxy(ProfitsDetailMonthModule module, ProfitsDetailMonthModel model) {
        // adapt returns its argument, so this throws NullPointerException with the message only
        // when the provider gave null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfitsDetailMonthFactory create(ProfitsDetailMonthModule module, Provider<ProfitsDetailMonthModel> modelProvider) {
        return new ProfitsDetailMonthFactory(module, modelProvider);
    }

    @Override
    public TradeApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static TradeApi proxyProvide(ProfitsDetailMonthModule module, Provider<ProfitsDetailMonthModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
