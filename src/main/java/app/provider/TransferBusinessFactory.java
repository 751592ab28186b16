/*
 * Supplies DetailApi by getting a TransferBusinessModel from modelProvider and passing it through
 * TransferBusinessModule.adapt, an identity that returns the model as DetailApi. get() and the
 * static proxyProvide take the same route: fetch the model, then call provideProxy, which adapts
 * and null-checks it.
 */
package app.provider;

import app.mvp.contract.DetailApi;
import com.evmelia.partner.tool.mvp.model.TransferBusinessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransferBusinessFactory implements Factory<DetailApi> {
    private final TransferBusinessModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<TransferBusinessModel> modelProvider;

    public TransferBusinessFactory(TransferBusinessModule module, Provider<TransferBusinessModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static DetailApi provideProxy(TransferBusinessModule module, TransferBusinessModel model) {
        // A null model survives adapt and is stopped here with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransferBusinessFactory create(TransferBusinessModule module, Provider<TransferBusinessModel> modelProvider) {
        return new TransferBusinessFactory(module, modelProvider);
    }

    @Override
    public DetailApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static DetailApi proxyProvide(TransferBusinessModule module, Provider<TransferBusinessModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
