/*
 * Produces a MarkerApiD from an InviteModel. Each get() takes a model from the provider,
 * InviteModelAdapter.adapt() returns it unchanged as the interface, and provideProxy refuses null.
 * The factory stores only the adapter and the provider, never a model.
 */
package app.provider;

import app.mvp.contract.MarkerApiD;
import com.evmelia.partner.tool.mvp.model.InviteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InviteFactory implements Factory<MarkerApiD> {
    private final InviteModelAdapter module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<InviteModel> modelProvider;

    public InviteFactory(InviteModelAdapter module, Provider<InviteModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MarkerApiD provideProxy(InviteModelAdapter module, InviteModel model) {
        // A null model from the provider reaches this check untouched and raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InviteFactory create(InviteModelAdapter module, Provider<InviteModel> modelProvider) {
        return new InviteFactory(module, modelProvider);
    }

    @Override
    public MarkerApiD get() {
        return proxyProvide(module, modelProvider);
    }

    public static MarkerApiD proxyProvide(InviteModelAdapter module, Provider<InviteModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
