/*
 * Yields PerformanceMonthDataModel objects on demand. get() resolves the repository manager for
 * the constructor, then uses PerformanceMonthDataModelInjector to set gson and application. No
 * instance is kept between calls.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.PerformanceMonthDataModel;
import com.evmelia.partner.tool.mvp.model.PerformanceMonthDataModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PerformanceMonthDataModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class PerformanceMonthDataModelFactory implements Factory<PerformanceMonthDataModel> {
    /**
     * A provider rather than a value, so each get() asks it again; sharing across models depends
     * on the provider's scoping alone.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PerformanceMonthDataModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Constructs first and injects members second, since the injector needs an existing instance.
     * A new model is returned each time, with gson set before application.
     */
    @Override
    public PerformanceMonthDataModel get() {
        PerformanceMonthDataModel instance = new PerformanceMonthDataModel(repositoryManagerProvider.get());
        PerformanceMonthDataModelInjector.setGson(instance, gsonProvider.get());
        PerformanceMonthDataModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static PerformanceMonthDataModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PerformanceMonthDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Bypasses the stored providers and member setting, so the result lacks gson and application.
     */
    public static PerformanceMonthDataModel newInstance(IRepositoryManager repositoryManager) {
        return new PerformanceMonthDataModel(repositoryManager);
    }
}
