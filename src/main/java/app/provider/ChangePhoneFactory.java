/*
 * Supplies a LoginModel2 by reading a ChangePhoneModel from the provider and passing it through
 * ChangePhoneModule.adapt. get() delegates through proxyProvide to provideProxy, so the same null
 * check guards every path.
 */
package app.provider;

import app.mvp.contract.LoginModel2;
import com.evmelia.partner.tool.mvp.model.ChangePhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePhoneFactory implements Factory<LoginModel2> {
    private final ChangePhoneModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<ChangePhoneModel> modelProvider;

    public ChangePhoneFactory(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static LoginModel2 provideProxy(ChangePhoneModule module, ChangePhoneModel model) {
        // A null from adapt throws a NullPointerException with this message. adapt returns its
        // argument, so only a null model from the provider can cause that.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePhoneFactory create(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
        return new ChangePhoneFactory(module, modelProvider);
    }

    @Override
    public LoginModel2 get() {
        return proxyProvide(module, modelProvider);
    }

    public static LoginModel2 proxyProvide(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
        // One provider read per call; the model is passed on without being stored here.
        return provideProxy(module, modelProvider.get());
    }
}
