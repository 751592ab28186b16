/*
 * Produces a RegisterAgentModel2 by taking a RegisterAgentModel from modelProvider and passing it
 * through RegisterAgentModule.adapt. get() and the static proxyProvide both fetch the model first.
 * They then hand it to provideProxy, which does the conversion and the null check.
 */
package app.provider;

import app.mvp.contract.RegisterAgentModel2;
import com.evmelia.partner.tool.mvp.model.RegisterAgentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterAgentModelProviderFactory implements Factory<RegisterAgentModel2> {
    private final RegisterAgentModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<RegisterAgentModel> modelProvider;

    public RegisterAgentModelProviderFactory(RegisterAgentModule module, Provider<RegisterAgentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RegisterAgentModel2 provideProxy(RegisterAgentModule module, RegisterAgentModel model) {
        // adapt returns its argument as is, so this check throws a NullPointerException exactly
        // when modelProvider supplied null. A non-null model comes back as the same object, typed
        // as RegisterAgentModel2.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterAgentModelProviderFactory create(RegisterAgentModule module, Provider<RegisterAgentModel> modelProvider) {
        return new RegisterAgentModelProviderFactory(module, modelProvider);
    }

    @Override
    public RegisterAgentModel2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static RegisterAgentModel2 proxyProvide(RegisterAgentModule module, Provider<RegisterAgentModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
