/*
 * Builds the ReportApi for a RankModule by pairing the module with a RankModel from modelProvider.
 * Each get() runs proxyProvide, which pulls one model from the provider. It then calls
 * provideProxy, which passes the model to module.adapt and null-checks the result. The static
 * methods let callers do the same without an instance.
 */
package app.provider;

import app.mvp.contract.ReportApi;
import com.evmelia.partner.tool.mvp.model.RankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankModelProviderFactory implements Factory<ReportApi> {
    private final RankModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<RankModel> modelProvider;

    public RankModelProviderFactory(RankModule module, Provider<RankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ReportApi provideProxy(RankModule module, RankModel model) {
        // A null from module.adapt ends in a NullPointerException with this message, so a null
        // ReportApi never reaches the caller.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RankModelProviderFactory create(RankModule module, Provider<RankModel> modelProvider) {
        return new RankModelProviderFactory(module, modelProvider);
    }

    @Override
    public ReportApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static ReportApi proxyProvide(RankModule module, Provider<RankModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
