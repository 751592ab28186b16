/*
 * Supplies a HomeModel2 from a HomeModel. Each get goes through proxyProvide, which takes one
 * model from modelProvider, to provideProxy, where HomeModule.adapt returns that model as the
 * HomeModel2.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.contract.HomeModel2;

/**
 * 首页
 *
 */
public final class HomeFactory implements Factory<HomeModel2> {
    private final HomeModule module;
    private final Provider<com.evmelia.partner.tool.mvp.model.HomeModel> modelProvider;

    public HomeFactory(HomeModule module, Provider<com.evmelia.partner.tool.mvp.model.HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HomeModel2 provideProxy(HomeModule module, com.evmelia.partner.tool.mvp.model.HomeModel model) {
        // Since adapt hands back its argument, the NullPointerException with this message fires
        // exactly when the provider gave null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeFactory create(HomeModule module, Provider<com.evmelia.partner.tool.mvp.model.HomeModel> modelProvider) {
        // Nothing is resolved here; the provider is first used on get.
        return new HomeFactory(module, modelProvider);
    }

    @Override
    public HomeModel2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static HomeModel2 proxyProvide(HomeModule module, Provider<com.evmelia.partner.tool.mvp.model.HomeModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
