/*
 * Produces a WithdrawInfoApi from a ForgetPwdModel. get() pulls a model from the provider,
 * ForgetPwdModule.adapt() returns it as the interface without wrapping, and provideProxy rejects
 * null. Each get() goes back to the provider because the factory stores no model.
 */
package app.provider;

import app.mvp.contract.WithdrawInfoApi;
import com.evmelia.partner.tool.mvp.model.ForgetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgetPwdFactory implements Factory<WithdrawInfoApi> {
    private final ForgetPwdModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<ForgetPwdModel> modelProvider;

    public ForgetPwdFactory(ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WithdrawInfoApi provideProxy(ForgetPwdModule module, ForgetPwdModel model) {
        // adapt() is a pass-through, so a null model is reported here as a NullPointerException
        // rather than handed to the caller.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ForgetPwdFactory create(ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
        return new ForgetPwdFactory(module, modelProvider);
    }

    @Override
    public WithdrawInfoApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static WithdrawInfoApi proxyProvide(ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
