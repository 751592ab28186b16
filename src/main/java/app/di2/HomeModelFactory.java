/*
 * Builds HomeModel objects for a Dagger graph. The constructor keeps three providers without
 * calling them. Each get() constructs the model with the repository manager, then has
 * HomeModelInjector set gson and then application on the result.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.HomeModel;
import com.evmelia.partner.tool.mvp.model.HomeModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HomeModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class HomeModelFactory implements Factory<HomeModel> {
    /**
     * Read once per get() and handed to the model's constructor.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeModel get() {
        // Each call creates a separate model, and both setters below act on it after construction.
        HomeModel instance = new HomeModel(repositoryManagerProvider.get());
        HomeModelInjector.setGson(instance, gsonProvider.get());
        HomeModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same as the constructor, taking the providers in the same order.
     */
    public static HomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor step only; no injector call is made.
     */
    public static HomeModel newInstance(IRepositoryManager repositoryManager) {
        return new HomeModel(repositoryManager);
    }
}
