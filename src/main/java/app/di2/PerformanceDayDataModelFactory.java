/*
 * Provides PerformanceDayDataModel objects. The factory keeps three providers and resolves them
 * only in get(). That method creates the model from a repository manager and then has
 * PerformanceDayDataModelInjector set gson and application on it, in that order.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.PerformanceDayDataModel;
import com.evmelia.partner.tool.mvp.model.PerformanceDayDataModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PerformanceDayDataModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class PerformanceDayDataModelFactory implements Factory<PerformanceDayDataModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Assigns the providers as given, without calling them, so construction of the factory never
     * triggers a lookup.
     */
    public PerformanceDayDataModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Three provider calls per invocation. The repository manager is needed before the object
     * exists, while gson and application can only be applied once the instance has been created.
     */
    @Override
    public PerformanceDayDataModel get() {
        PerformanceDayDataModel instance = new PerformanceDayDataModel(repositoryManagerProvider.get());
        PerformanceDayDataModelInjector.setGson(instance, gsonProvider.get());
        PerformanceDayDataModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static PerformanceDayDataModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PerformanceDayDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model built from the constructor alone. Gson and application must be set
     * separately by whoever calls this.
     */
    public static PerformanceDayDataModel newInstance(IRepositoryManager repositoryManager) {
        return new PerformanceDayDataModel(repositoryManager);
    }
}
