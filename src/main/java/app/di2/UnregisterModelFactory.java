/*
 * Produces UnregisterModel objects: get() builds one from a repository manager supplied by a
 * provider, then UnregisterModelInjector sets a provided Gson and then a provided Application on
 * that instance. The factory holds only providers, so values are fetched on every get().
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.UnregisterModel;
import com.evmelia.partner.tool.mvp.model.UnregisterModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UnregisterModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class UnregisterModelFactory implements Factory<UnregisterModel> {
    /**
     * Never resolved at construction time; each provider is asked once per get() call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public UnregisterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Always returns a newly constructed model and keeps nothing between calls. A provider
     * exception stops the call before any model is returned.
     */
    @Override
    public UnregisterModel get() {
        UnregisterModel instance = new UnregisterModel(repositoryManagerProvider.get());
        UnregisterModelInjector.setGson(instance, gsonProvider.get());
        UnregisterModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, storing the same providers.
     */
    public static UnregisterModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UnregisterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs only the constructor, so the injector's Gson and Application setters are not applied.
     */
    public static UnregisterModel newInstance(IRepositoryManager repositoryManager) {
        return new UnregisterModel(repositoryManager);
    }
}
