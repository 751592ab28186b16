/*
 * Produces a ReportApi2 on each get() by taking a DiscoverShareModel from the injected provider
 * and passing it through the adapter's adapt(), which returns it unchanged. No result is cached
 * here, so repeated calls yield whatever instances the provider returns.
 */
package app.provider;

import app.mvp.contract.ReportApi2;
import com.evmelia.partner.tool.mvp.model.DiscoverShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscoverShareFactory implements Factory<ReportApi2> {
    private final DiscoverShareModelAdapter module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<DiscoverShareModel> modelProvider;

    public DiscoverShareFactory(DiscoverShareModelAdapter module, Provider<DiscoverShareModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ReportApi2 provideProxy(DiscoverShareModelAdapter module, DiscoverShareModel model) {
        // A null model survives adapt() untouched, so this check is where it surfaces, as a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DiscoverShareFactory create(DiscoverShareModelAdapter module, Provider<DiscoverShareModel> modelProvider) {
        return new DiscoverShareFactory(module, modelProvider);
    }

    @Override
    public ReportApi2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static ReportApi2 proxyProvide(DiscoverShareModelAdapter module, Provider<DiscoverShareModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
