/*
 * Provides RegisterModel2 by fetching a RegisterModel from modelProvider and passing it to
 * RegisterModule.adapt, which returns the same object under the interface type. get() delegates to
 * the static proxyProvide, so both paths fetch the model the same way before provideProxy checks
 * for null.
 */
package app.provider;

import app.mvp.contract.RegisterModel2;
import com.evmelia.partner.tool.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterFactory implements Factory<RegisterModel2> {
    private final RegisterModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<RegisterModel> modelProvider;

    public RegisterFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RegisterModel2 provideProxy(RegisterModule module, RegisterModel model) {
        // Because adapt is an identity, a null RegisterModel from the provider becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterFactory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
        return new RegisterFactory(module, modelProvider);
    }

    @Override
    public RegisterModel2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static RegisterModel2 proxyProvide(RegisterModule module, Provider<RegisterModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
