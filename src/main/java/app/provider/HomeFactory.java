package app.provider;

import a8.b_2;
import a8.d_2;
import b8.a_2;
import app.mvp.contract.HomeModel2;

/**
 * 首页
 *
 */
public final class HomeFactory implements b_2<HomeModel2> {
    private final HomeModule module;
    /**
     * Provider for the HomeModel; it is read on every get() and never stored by this factory.
     */
    private final a_2<com.evmelia.partner.tool.mvp.model.HomeModel> modelProvider;

    public HomeFactory(HomeModule module, a_2<com.evmelia.partner.tool.mvp.model.HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HomeModel2 provideProxy(HomeModule module, com.evmelia.partner.tool.mvp.model.HomeModel model) {
        // HomeModule.adapt returns its argument as is, so the HomeModel2 handed out is the
        // HomeModel passed in.
        return d_2.b(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeFactory create(HomeModule module, a_2<com.evmelia.partner.tool.mvp.model.HomeModel> modelProvider) {
        return new HomeFactory(module, modelProvider);
    }

    @Override
    public HomeModel2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static HomeModel2 proxyProvide(HomeModule module, a_2<com.evmelia.partner.tool.mvp.model.HomeModel> modelProvider) {
        // Each call reads the provider afresh before adapting.
        return provideProxy(module, modelProvider.get());
    }
}
