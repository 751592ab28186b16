/*
 * Supplies ShareModel instances: on each get() it pulls a PartnerDetailModel from the provider,
 * runs it through PartnerDetailModule.adapt and null-checks the result. The static create and
 * proxyProvide methods repeat this path for callers that already hold the module and the provider.
 */
package app.provider;

import app.mvp.contract.ShareModel;
import com.evmelia.partner.tool.mvp.model.PartnerDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartnerDetailModelProviderFactory implements Factory<ShareModel> {
    private final PartnerDetailModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<PartnerDetailModel> modelProvider;

    public PartnerDetailModelProviderFactory(PartnerDetailModule module, Provider<PartnerDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ShareModel provideProxy(PartnerDetailModule module, PartnerDetailModel model) {
        // adapt hands back its argument, so this throws NullPointerException exactly when the
        // provider returned null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PartnerDetailModelProviderFactory create(PartnerDetailModule module, Provider<PartnerDetailModel> modelProvider) {
        return new PartnerDetailModelProviderFactory(module, modelProvider);
    }

    @Override
    public ShareModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static ShareModel proxyProvide(PartnerDetailModule module, Provider<PartnerDetailModel> modelProvider) {
        // The provider is queried before adapt runs, once per call.
        return provideProxy(module, modelProvider.get());
    }
}
