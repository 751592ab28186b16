/*
 * Supplies DiscoverModel objects to Dagger. The constructor only stores the providers. Each get()
 * resolves the repository manager, constructs the model with it, and then passes the new instance
 * to DiscoverModelInjector to receive gson and application, in that order.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.DiscoverModel;
import com.evmelia.partner.tool.mvp.model.DiscoverModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DiscoverModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class DiscoverModelFactory implements Factory<DiscoverModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Calls none of the providers, so no dependency is created until get() runs.
     */
    public DiscoverModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DiscoverModel get() {
        // The model must exist before the injector calls below can set anything on it; every call
        // yields a separate instance.
        DiscoverModel instance = new DiscoverModel(repositoryManagerProvider.get());
        DiscoverModelInjector.setGson(instance, gsonProvider.get());
        DiscoverModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static DiscoverModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DiscoverModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor dependency is supplied here; gson and application stay unset by this
     * method.
     */
    public static DiscoverModel newInstance(IRepositoryManager repositoryManager) {
        return new DiscoverModel(repositoryManager);
    }
}
