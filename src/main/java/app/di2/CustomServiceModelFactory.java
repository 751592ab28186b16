/*
 * Supplies CustomServiceModel objects on demand. The constructor stores three providers. get()
 * resolves the repository manager to construct the model, then passes the resolved Gson and
 * Application to CustomServiceModelInjector, Gson first. Because the factory keeps no reference to
 * what it builds, each get() yields an independent model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.CustomServiceModel;
import com.evmelia.partner.tool.mvp.model.CustomServiceModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CustomServiceModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class CustomServiceModelFactory implements Factory<CustomServiceModel> {
    /**
     * Held unresolved; no provider is called until a model is requested through get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CustomServiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CustomServiceModel get() {
        CustomServiceModel instance = new CustomServiceModel(repositoryManagerProvider.get());
        // Set only after construction, so during the constructor the model has neither Gson nor
        // Application.
        CustomServiceModelInjector.setGson(instance, gsonProvider.get());
        CustomServiceModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static CustomServiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CustomServiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model holding only the repository manager; the injector steps from get() are not
     * applied.
     */
    public static CustomServiceModel newInstance(IRepositoryManager repositoryManager) {
        return new CustomServiceModel(repositoryManager);
    }
}
