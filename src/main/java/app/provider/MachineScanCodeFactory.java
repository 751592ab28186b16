package app.provider;

import a8.b_2;
import a8.d_2;
import b8.a_2;
import app.mvp.contract.SearchModel;

public final class MachineScanCodeFactory implements b_2<SearchModel> {
    private final MachineScanCodeModule module;
    /**
     * Read on each get(); this factory keeps no model.
     */
    private final a_2<com.evmelia.partner.tool.mvp.model.MachineScanCodeModel> modelProvider;

    public MachineScanCodeFactory(MachineScanCodeModule module, a_2<com.evmelia.partner.tool.mvp.model.MachineScanCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchModel provideProxy(MachineScanCodeModule module, com.evmelia.partner.tool.mvp.model.MachineScanCodeModel model) {
        // adapt returns its argument unchanged, so the SearchModel handed out is the
        // MachineScanCodeModel passed in.
        return d_2.b(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineScanCodeFactory create(MachineScanCodeModule module, a_2<com.evmelia.partner.tool.mvp.model.MachineScanCodeModel> modelProvider) {
        return new MachineScanCodeFactory(module, modelProvider);
    }

    @Override
    public SearchModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static SearchModel proxyProvide(MachineScanCodeModule module, a_2<com.evmelia.partner.tool.mvp.model.MachineScanCodeModel> modelProvider) {
        // One provider read per call, before adapting. Use provideProxy when a model is already at
        // hand.
        return provideProxy(module, modelProvider.get());
    }
}
