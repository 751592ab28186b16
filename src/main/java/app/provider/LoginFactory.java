/*
 * Produces a LoginContract per request by taking a LoginModel from the provider, passing it to
 * LoginModule.adapt() and rejecting a null result. Only the module and the provider are stored, so
 * each get() calls the provider again.
 */
package app.provider;

import app.mvp.contract.LoginContract;
import com.evmelia.partner.tool.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginFactory implements Factory<LoginContract> {
    private final LoginModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<LoginModel> modelProvider;

    public LoginFactory(LoginModule module, Provider<LoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static LoginContract provideProxy(LoginModule module, LoginModel model) {
        // Any null returned by adapt() is caught here and raised as a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
        return new LoginFactory(module, modelProvider);
    }

    @Override
    public LoginContract get() {
        return proxyProvide(module, modelProvider);
    }

    public static LoginContract proxyProvide(LoginModule module, Provider<LoginModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
