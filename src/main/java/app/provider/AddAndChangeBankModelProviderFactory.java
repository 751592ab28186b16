/*
 * Supplies a LoginApi by taking an AddAndChangeBankModel from the provider and returning it
 * through AddAndChangeBankModelAdapter.adapt. get(), proxyProvide and provideProxy form one chain,
 * so the null check below covers every entry point.
 */
package app.provider;

import app.mvp.contract.LoginApi;
import com.evmelia.partner.tool.mvp.model.AddAndChangeBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddAndChangeBankModelProviderFactory implements Factory<LoginApi> {
    private final AddAndChangeBankModelAdapter module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<AddAndChangeBankModel> modelProvider;

    public AddAndChangeBankModelProviderFactory(AddAndChangeBankModelAdapter module, Provider<AddAndChangeBankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static LoginApi provideProxy(AddAndChangeBankModelAdapter module, AddAndChangeBankModel model) {
        // A null result throws a NullPointerException carrying this message. Because adapt returns
        // its argument, a null here always means the provider gave null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddAndChangeBankModelProviderFactory create(AddAndChangeBankModelAdapter module, Provider<AddAndChangeBankModel> modelProvider) {
        return new AddAndChangeBankModelProviderFactory(module, modelProvider);
    }

    @Override
    public LoginApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static LoginApi proxyProvide(AddAndChangeBankModelAdapter module, Provider<AddAndChangeBankModel> modelProvider) {
        // The provider is read once per call, and the model it gives is returned as is, typed as
        // LoginApi.
        return provideProxy(module, modelProvider.get());
    }
}
