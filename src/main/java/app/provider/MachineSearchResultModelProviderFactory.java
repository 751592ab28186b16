/*
 * Supplies MachineSearchResultContract by asking modelProvider for a MachineSearchResultModel and
 * passing it through MachineSearchResultModule.adapt, which returns the same object typed as the
 * contract. Because proxyProvide calls modelProvider.get() each time, this factory holds no model
 * state; repeated get() calls share a model only if the provider does.
 */
package app.provider;

import app.mvp.contract.MachineSearchResultContract;
import com.evmelia.partner.tool.mvp.model.MachineSearchResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MachineSearchResultModelProviderFactory implements Factory<MachineSearchResultContract> {
    private final MachineSearchResultModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<MachineSearchResultModel> modelProvider;

    public MachineSearchResultModelProviderFactory(MachineSearchResultModule module, Provider<MachineSearchResultModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MachineSearchResultContract provideProxy(MachineSearchResultModule module, MachineSearchResultModel model) {
        // adapt is package-private, so this call ties the factory to app.provider; a null model
        // fails here with NullPointerException and the given message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineSearchResultModelProviderFactory create(MachineSearchResultModule module, Provider<MachineSearchResultModel> modelProvider) {
        return new MachineSearchResultModelProviderFactory(module, modelProvider);
    }

    @Override
    public MachineSearchResultContract get() {
        return proxyProvide(module, modelProvider);
    }

    public static MachineSearchResultContract proxyProvide(MachineSearchResultModule module, Provider<MachineSearchResultModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
