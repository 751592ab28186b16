/*
 * Supplies a PasswordModel by reading a ChangePwdModel from the provider and returning it through
 * ChangePwdModule.adapt. get() calls proxyProvide, which calls provideProxy, where the result is
 * checked for null.
 */
package app.provider;

import app.mvp.contract.PasswordModel;
import com.evmelia.partner.tool.mvp.model.ChangePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePwdFactory implements Factory<PasswordModel> {
    private final ChangePwdModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<ChangePwdModel> modelProvider;

    public ChangePwdFactory(ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PasswordModel provideProxy(ChangePwdModule module, ChangePwdModel model) {
        // A NullPointerException with this message is thrown when adapt yields null. adapt returns
        // its argument, so that means the provider gave null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePwdFactory create(ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
        return new ChangePwdFactory(module, modelProvider);
    }

    @Override
    public PasswordModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static PasswordModel proxyProvide(ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
        // The provider is consulted on each call, and its model is returned directly, typed as
        // PasswordModel.
        return provideProxy(module, modelProvider.get());
    }
}
