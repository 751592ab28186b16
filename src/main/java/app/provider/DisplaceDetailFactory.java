/*
 * Turns a DisplaceDetailModel into a DisplaceDetailContract on demand. get() asks the provider for
 * a model, DisplaceDetailModule.adapt() returns it unchanged under the contract type, and
 * provideProxy rejects null. The factory keeps only the module and the provider, so each get()
 * reaches the provider again.
 */
package app.provider;

import app.mvp.contract.DisplaceDetailContract;
import com.evmelia.partner.tool.mvp.model.DisplaceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DisplaceDetailFactory implements Factory<DisplaceDetailContract> {
    private final DisplaceDetailModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<DisplaceDetailModel> modelProvider;

    public DisplaceDetailFactory(DisplaceDetailModule module, Provider<DisplaceDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static DisplaceDetailContract provideProxy(DisplaceDetailModule module, DisplaceDetailModel model) {
        // Because adapt() is a pass-through, this throws NullPointerException exactly when the
        // provider supplied null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DisplaceDetailFactory create(DisplaceDetailModule module, Provider<DisplaceDetailModel> modelProvider) {
        return new DisplaceDetailFactory(module, modelProvider);
    }

    @Override
    public DisplaceDetailContract get() {
        return proxyProvide(module, modelProvider);
    }

    public static DisplaceDetailContract proxyProvide(DisplaceDetailModule module, Provider<DisplaceDetailModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
