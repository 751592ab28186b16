/*
 * Supplies a SearchModel built from a MachineScanCodeModel. get hands the module and modelProvider
 * to proxyProvide, which draws one model from the provider and passes it to provideProxy. There
 * MachineScanCodeModule.adapt returns it as the SearchModel.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.contract.SearchModel;

public final class MachineScanCodeFactory implements Factory<SearchModel> {
    private final MachineScanCodeModule module;
    private final Provider<com.evmelia.partner.tool.mvp.model.MachineScanCodeModel> modelProvider;

    public MachineScanCodeFactory(MachineScanCodeModule module, Provider<com.evmelia.partner.tool.mvp.model.MachineScanCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchModel provideProxy(MachineScanCodeModule module, com.evmelia.partner.tool.mvp.model.MachineScanCodeModel model) {
        // adapt returns its argument, so a null model from the provider ends here as a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineScanCodeFactory create(MachineScanCodeModule module, Provider<com.evmelia.partner.tool.mvp.model.MachineScanCodeModel> modelProvider) {
        // Creating the factory fetches nothing; the provider is first queried by get.
        return new MachineScanCodeFactory(module, modelProvider);
    }

    @Override
    public SearchModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static SearchModel proxyProvide(MachineScanCodeModule module, Provider<com.evmelia.partner.tool.mvp.model.MachineScanCodeModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
