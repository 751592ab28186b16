/*
 * Supplies a CategoryApi by taking a CustomServiceModel from the provider and returning it through
 * CustomServiceModule.adapt. get(), proxyProvide and provideProxy form a single chain that ends in
 * a null check.
 */
package app.provider;

import app.mvp.contract.CategoryApi;
import com.evmelia.partner.tool.mvp.model.CustomServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomServiceFactory implements Factory<CategoryApi> {
    private final CustomServiceModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<CustomServiceModel> modelProvider;

    public CustomServiceFactory(CustomServiceModule module, Provider<CustomServiceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CategoryApi provideProxy(CustomServiceModule module, CustomServiceModel model) {
        // checkNotNull throws a NullPointerException with this message if the result is null.
        // Because adapt returns its argument, only a null model from the provider leads here.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CustomServiceFactory create(CustomServiceModule module, Provider<CustomServiceModel> modelProvider) {
        return new CustomServiceFactory(module, modelProvider);
    }

    @Override
    public CategoryApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static CategoryApi proxyProvide(CustomServiceModule module, Provider<CustomServiceModel> modelProvider) {
        // Reads the provider once per call and keeps nothing, so repeated get() calls may or may
        // not share a model depending on that provider.
        return provideProxy(module, modelProvider.get());
    }
}
