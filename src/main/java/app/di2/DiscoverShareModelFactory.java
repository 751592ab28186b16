/*
 * Creates DiscoverShareModel instances when Dagger asks for one. The constructor keeps the three
 * providers. get() builds the model with the repository manager and then uses
 * DiscoverShareModelInjector to set gson and application on that same instance.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.DiscoverShareModel;
import com.evmelia.partner.tool.mvp.model.DiscoverShareModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DiscoverShareModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class DiscoverShareModelFactory implements Factory<DiscoverShareModel> {
    /**
     * Read each time get() runs; its value is the sole constructor argument of the model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DiscoverShareModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DiscoverShareModel get() {
        // Constructed before the injector steps, which operate on this object; no instance is
        // reused between calls.
        DiscoverShareModel instance = new DiscoverShareModel(repositoryManagerProvider.get());
        DiscoverShareModelInjector.setGson(instance, gsonProvider.get());
        DiscoverShareModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same effect as the public constructor, taking the providers in the same order.
     */
    public static DiscoverShareModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DiscoverShareModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Does only the constructor step of get(); the injector setters are not called.
     */
    public static DiscoverShareModel newInstance(IRepositoryManager repositoryManager) {
        return new DiscoverShareModel(repositoryManager);
    }
}
