/*
 * Supplies ShopApi2 by taking a ShopModel from modelProvider and handing it to ShopModule.adapt,
 * which returns that same model typed as ShopApi2. The instance get() and the static proxyProvide
 * share one path, so the model is fetched and null-checked alike on both.
 */
package app.provider;

import app.mvp.contract.ShopApi2;
import com.evmelia.partner.tool.mvp.model.ShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopFactory implements Factory<ShopApi2> {
    private final ShopModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<ShopModel> modelProvider;

    public ShopFactory(ShopModule module, Provider<ShopModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ShopApi2 provideProxy(ShopModule module, ShopModel model) {
        // Throws a NullPointerException with this message when the provider yielded a null
        // ShopModel, since adapt passes null straight through.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopFactory create(ShopModule module, Provider<ShopModel> modelProvider) {
        return new ShopFactory(module, modelProvider);
    }

    @Override
    public ShopApi2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static ShopApi2 proxyProvide(ShopModule module, Provider<ShopModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
