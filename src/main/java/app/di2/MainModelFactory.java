/*
 * Supplies MainModel objects: get() resolves the repository manager to build the model and then
 * passes gson and application through MainModelInjector. create() and the constructor only record
 * the three providers.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MainModel;
import com.evmelia.partner.tool.mvp.model.MainModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MainModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MainModelFactory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * No provider is called here, so lookups are deferred to get().
     */
    public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call returns a fresh MainModel, with each provider asked once.
     */
    @Override
    public MainModel get() {
        MainModel instance = new MainModel(repositoryManagerProvider.get());
        // The injector writes onto the built instance, so this follows construction.
        MainModelInjector.setGson(instance, gsonProvider.get());
        MainModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the given manager alone; gson and application stay unset.
     */
    public static MainModel newInstance(IRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}
