/*
 * Supplies InviteApi by fetching a StrategyDetailModel from modelProvider and passing it to
 * StrategyDetailModule.adapt, which returns the same model typed as InviteApi. get() defers to the
 * static proxyProvide. That method fetches the model and then calls provideProxy for the
 * conversion and null check.
 */
package app.provider;

import app.mvp.contract.InviteApi;
import com.evmelia.partner.tool.mvp.model.StrategyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StrategyDetailFactory implements Factory<InviteApi> {
    private final StrategyDetailModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<StrategyDetailModel> modelProvider;

    public StrategyDetailFactory(StrategyDetailModule module, Provider<StrategyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InviteApi provideProxy(StrategyDetailModule module, StrategyDetailModel model) {
        // A null StrategyDetailModel passes unchanged through adapt and is rejected here with a
        // NullPointerException, so callers never receive a null InviteApi.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StrategyDetailFactory create(StrategyDetailModule module, Provider<StrategyDetailModel> modelProvider) {
        return new StrategyDetailFactory(module, modelProvider);
    }

    @Override
    public InviteApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static InviteApi proxyProvide(StrategyDetailModule module, Provider<StrategyDetailModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
