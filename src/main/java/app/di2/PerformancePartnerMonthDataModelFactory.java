/*
 * Delivers PerformancePartnerMonthDataModel objects. get() obtains a repository manager to
 * construct the model, then calls PerformancePartnerMonthDataModelInjector twice, first for gson
 * and then for application. The stored providers are read afresh on each call, and nothing is
 * cached by the factory.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.PerformancePartnerMonthDataModel;
import com.evmelia.partner.tool.mvp.model.PerformancePartnerMonthDataModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PerformancePartnerMonthDataModel from the repository manager on each get() and sets
 * its gson and application.
 */
public final class PerformancePartnerMonthDataModelFactory implements Factory<PerformancePartnerMonthDataModel> {
    /**
     * Looked up inside get() rather than here, so the repository manager used by each model is
     * whatever this provider returns at that moment.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PerformancePartnerMonthDataModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Constructor injection precedes member injection because the injector operates on an existing
     * instance. The result is always a newly created model.
     */
    @Override
    public PerformancePartnerMonthDataModel get() {
        PerformancePartnerMonthDataModel instance = new PerformancePartnerMonthDataModel(repositoryManagerProvider.get());
        PerformancePartnerMonthDataModelInjector.setGson(instance, gsonProvider.get());
        PerformancePartnerMonthDataModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static convenience wrapper around the constructor with identical arguments.
     */
    public static PerformancePartnerMonthDataModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PerformancePartnerMonthDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model without gson or application, which the caller must provide separately.
     */
    public static PerformancePartnerMonthDataModel newInstance(IRepositoryManager repositoryManager) {
        return new PerformancePartnerMonthDataModel(repositoryManager);
    }
}
