package app.provider;

import a8.b_2;
import a8.d_2;
import b8.a_2;
import com.evmelia.partner.tool.mvp.model.ProfitsDetailMonthModel;
import app.mvp.contract.TradeApi;

/**
 * //收益——按月--明细
 *
 */
public final class ProfitsDetailMonthFactory implements b_2<TradeApi> {
    private final ProfitsDetailMonthModule module;
    /**
     * Queried on every get(); whatever instance it yields is returned as TradeApi.
     */
    private final a_2<ProfitsDetailMonthModel> modelProvider;

    public ProfitsDetailMonthFactory(ProfitsDetailMonthModule module, a_2<ProfitsDetailMonthModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TradeApi provideProxy(ProfitsDetailMonthModule module, ProfitsDetailMonthModel model) {
        // adapt only widens the type, so the TradeApi is the same ProfitsDetailMonthModel object
        // given here.
        return d_2.b(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfitsDetailMonthFactory create(ProfitsDetailMonthModule module, a_2<ProfitsDetailMonthModel> modelProvider) {
        return new ProfitsDetailMonthFactory(module, modelProvider);
    }

    @Override
    public TradeApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static TradeApi proxyProvide(ProfitsDetailMonthModule module, a_2<ProfitsDetailMonthModel> modelProvider) {
        // The provider is read before adapt, once per call; nothing is kept between calls.
        return provideProxy(module, modelProvider.get());
    }
}
