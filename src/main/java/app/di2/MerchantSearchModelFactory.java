/*
 * Supplies MerchantSearchModel objects through Dagger. get() constructs the model with the
 * repository manager, then hands the instance, gson and application to
 * MerchantSearchModelInjector. Nothing is resolved when the factory is built; each get() call
 * resolves the providers and returns a new model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MerchantSearchModel;
import com.evmelia.partner.tool.mvp.model.MerchantSearchModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MerchantSearchModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MerchantSearchModelFactory implements Factory<MerchantSearchModel> {
    /**
     * These stay as providers, so each get() resolves them again; whether two models get the same
     * Gson or Application depends on how these providers are scoped.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MerchantSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MerchantSearchModel get() {
        MerchantSearchModel instance = new MerchantSearchModel(repositoryManagerProvider.get());
        // The injector setters need the constructed instance, so they come after the constructor.
        MerchantSearchModelInjector.setGson(instance, gsonProvider.get());
        MerchantSearchModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MerchantSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MerchantSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This builds the model from the repository manager alone and skips
     * MerchantSearchModelInjector, so gson and application must be set by whoever calls it.
     */
    public static MerchantSearchModel newInstance(IRepositoryManager repositoryManager) {
        return new MerchantSearchModel(repositoryManager);
    }
}
