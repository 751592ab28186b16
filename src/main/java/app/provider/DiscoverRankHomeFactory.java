/*
 * Produces a DataApi for each request. Every get() pulls a DiscoverRankHomeModel from the injected
 * provider, hands it to the adapter's adapt() and rejects a null result. Nothing is cached here,
 * so whether callers share one model depends only on the provider the factory was built with.
 */
package app.provider;

import app.mvp.contract.DataApi;
import com.evmelia.partner.tool.mvp.model.DiscoverRankHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscoverRankHomeFactory implements Factory<DataApi> {
    private final DiscoverRankHomeModelAdapter module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<DiscoverRankHomeModel> modelProvider;

    public DiscoverRankHomeFactory(DiscoverRankHomeModelAdapter module, Provider<DiscoverRankHomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static DataApi provideProxy(DiscoverRankHomeModelAdapter module, DiscoverRankHomeModel model) {
        // adapt() returns its argument as is, so a null model from the provider arrives here and
        // triggers NullPointerException.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DiscoverRankHomeFactory create(DiscoverRankHomeModelAdapter module, Provider<DiscoverRankHomeModel> modelProvider) {
        return new DiscoverRankHomeFactory(module, modelProvider);
    }

    @Override
    public DataApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static DataApi proxyProvide(DiscoverRankHomeModelAdapter module, Provider<DiscoverRankHomeModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
