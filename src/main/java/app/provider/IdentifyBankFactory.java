/*
 * Produces an ArticleModel per request by fetching an IdentifyBankModel from the provider, passing
 * it to IdentifyBankModule.adapt() and refusing a null result. The factory keeps only the module
 * and the provider, so model reuse across calls depends on the provider.
 */
package app.provider;

import app.mvp.contract.ArticleModel;
import com.evmelia.partner.tool.mvp.model.IdentifyBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdentifyBankFactory implements Factory<ArticleModel> {
    private final IdentifyBankModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<IdentifyBankModel> modelProvider;

    public IdentifyBankFactory(IdentifyBankModule module, Provider<IdentifyBankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ArticleModel provideProxy(IdentifyBankModule module, IdentifyBankModel model) {
        // Whatever adapt() returns is checked here, and a null raises NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IdentifyBankFactory create(IdentifyBankModule module, Provider<IdentifyBankModel> modelProvider) {
        return new IdentifyBankFactory(module, modelProvider);
    }

    @Override
    public ArticleModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static ArticleModel proxyProvide(IdentifyBankModule module, Provider<IdentifyBankModel> modelProvider) {
        // Fetches the model first and then hands it to the static method, so injected and direct
        // calls pass the same null check.
        return provideProxy(module, modelProvider.get());
    }
}
