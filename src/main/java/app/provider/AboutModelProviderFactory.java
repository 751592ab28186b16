/*
 * Supplies a UserInfoModel by reading an AboutModel from the stored provider and passing it
 * through AboutModelAdapter.adapt. get() calls proxyProvide, which calls provideProxy, so every
 * path ends in the same null check.
 */
package app.provider;

import app.mvp.contract.UserInfoModel;
import com.evmelia.partner.tool.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutModelProviderFactory implements Factory<UserInfoModel> {
    private final AboutModelAdapter module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<AboutModel> modelProvider;

    public AboutModelProviderFactory(AboutModelAdapter module, Provider<AboutModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UserInfoModel provideProxy(AboutModelAdapter module, AboutModel model) {
        // checkNotNull throws a NullPointerException with this message if adapt yields null. Since
        // adapt returns its argument, that happens only when the provider gives a null model.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AboutModelProviderFactory create(AboutModelAdapter module, Provider<AboutModel> modelProvider) {
        return new AboutModelProviderFactory(module, modelProvider);
    }

    @Override
    public UserInfoModel get() {
        return proxyProvide(module, modelProvider);
    }

    public static UserInfoModel proxyProvide(AboutModelAdapter module, Provider<AboutModel> modelProvider) {
        // Each call asks the provider again, so whether callers share one model depends on the
        // provider that was passed in.
        return provideProxy(module, modelProvider.get());
    }
}
