/*
 * Supplies MarkerApiF by fetching a TransferBusinessResultModel from modelProvider and passing it
 * to TransferBusinessResultModule.adapt, which returns the same object typed as MarkerApiF. The
 * instance get() simply calls the static proxyProvide, which fetches first and then calls
 * provideProxy, so both entry points behave alike.
 */
package app.provider;

import app.mvp.contract.MarkerApiF;
import com.evmelia.partner.tool.mvp.model.TransferBusinessResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransferBusinessResultFactory implements Factory<MarkerApiF> {
    private final TransferBusinessResultModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<TransferBusinessResultModel> modelProvider;

    public TransferBusinessResultFactory(TransferBusinessResultModule module, Provider<TransferBusinessResultModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MarkerApiF provideProxy(TransferBusinessResultModule module, TransferBusinessResultModel model) {
        // Throws a NullPointerException with this message if the provider gave null, because adapt
        // returns its argument unchanged.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransferBusinessResultFactory create(TransferBusinessResultModule module, Provider<TransferBusinessResultModel> modelProvider) {
        return new TransferBusinessResultFactory(module, modelProvider);
    }

    @Override
    public MarkerApiF get() {
        return proxyProvide(module, modelProvider);
    }

    public static MarkerApiF proxyProvide(TransferBusinessResultModule module, Provider<TransferBusinessResultModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
