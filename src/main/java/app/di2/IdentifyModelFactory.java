/*
 * Produces IdentifyModel objects on demand for Dagger. Construction only records the providers.
 * get() resolves the repository manager for the model's constructor, then calls
 * IdentifyModelInjector to set gson and application on the new instance before returning it.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.IdentifyModel;
import com.evmelia.partner.tool.mvp.model.IdentifyModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IdentifyModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class IdentifyModelFactory implements Factory<IdentifyModel> {
    /**
     * Queried on each get(); its value goes straight to the model's constructor.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public IdentifyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IdentifyModel get() {
        // A distinct model per call, built before the injector can set anything on it.
        IdentifyModel instance = new IdentifyModel(repositoryManagerProvider.get());
        IdentifyModelInjector.setGson(instance, gsonProvider.get());
        IdentifyModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor, with parameters in identical order.
     */
    public static IdentifyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new IdentifyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only constructs the model; gson and application are not set here.
     */
    public static IdentifyModel newInstance(IRepositoryManager repositoryManager) {
        return new IdentifyModel(repositoryManager);
    }
}
