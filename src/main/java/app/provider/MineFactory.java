/*
 * Provides GoodsModel by fetching a MineModel from modelProvider and passing it to
 * MineModule.adapt, which returns it unchanged as GoodsModel. The provider is consulted on every
 * get(), so the factory itself retains no model.
 */
package app.provider;

import app.mvp.contract.GoodsModel;
import com.evmelia.partner.tool.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MineFactory implements Factory<GoodsModel> {
    private final MineModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MineModel> modelProvider;

    public MineFactory(MineModule module, Provider<MineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static GoodsModel provideProxy(MineModule module, MineModel model) {
        // Since adapt is a pure upcast, this check rejects a null MineModel with
        // NullPointerException and the given message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does not call the provider yet.
     */
    public static MineFactory create(MineModule module, Provider<MineModel> modelProvider) {
        return new MineFactory(module, modelProvider);
    }

    @Override
    public GoodsModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static GoodsModel proxyProvide(MineModule module, Provider<MineModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
