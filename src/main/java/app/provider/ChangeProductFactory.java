/*
 * Supplies a ChangeProductContract: the provider gives a ChangeProductModel, and
 * ChangeProductModule.adapt returns it under the contract type. Every entry point runs get(), then
 * proxyProvide, then provideProxy, so the null check below always applies.
 */
package app.provider;

import app.mvp.contract.ChangeProductContract;
import com.evmelia.partner.tool.mvp.model.ChangeProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangeProductFactory implements Factory<ChangeProductContract> {
    private final ChangeProductModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<ChangeProductModel> modelProvider;

    public ChangeProductFactory(ChangeProductModule module, Provider<ChangeProductModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChangeProductContract provideProxy(ChangeProductModule module, ChangeProductModel model) {
        // checkNotNull throws a NullPointerException with this message when the result is null.
        // That can only come from a null model, since adapt returns what it receives.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangeProductFactory create(ChangeProductModule module, Provider<ChangeProductModel> modelProvider) {
        return new ChangeProductFactory(module, modelProvider);
    }

    @Override
    public ChangeProductContract get() {
        // Each get() reads the provider again, so whether callers share one model depends on the
        // provider passed in.
        return proxyProvide(module, modelProvider);
    }

    public static ChangeProductContract proxyProvide(ChangeProductModule module, Provider<ChangeProductModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
