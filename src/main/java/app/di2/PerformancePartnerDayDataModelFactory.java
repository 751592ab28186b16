/*
 * Creates PerformancePartnerDayDataModel objects for injection. The three providers are kept
 * unresolved until get(). There the repository manager feeds the constructor, and
 * PerformancePartnerDayDataModelInjector then sets gson followed by application on the new
 * instance.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.PerformancePartnerDayDataModel;
import com.evmelia.partner.tool.mvp.model.PerformancePartnerDayDataModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PerformancePartnerDayDataModel from the repository manager on each get() and sets
 * its gson and application.
 */
public final class PerformancePartnerDayDataModelFactory implements Factory<PerformancePartnerDayDataModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only records the providers, and none is called here, so a provider that cannot yet supply a
     * value does not affect building this factory.
     */
    public PerformancePartnerDayDataModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call builds a fresh model through three provider lookups. Fields set by the injector
     * are not yet present while the constructor runs.
     */
    @Override
    public PerformancePartnerDayDataModel get() {
        PerformancePartnerDayDataModel instance = new PerformancePartnerDayDataModel(repositoryManagerProvider.get());
        PerformancePartnerDayDataModelInjector.setGson(instance, gsonProvider.get());
        PerformancePartnerDayDataModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor; it exists as a static entry point taking the same
     * three providers.
     */
    public static PerformancePartnerDayDataModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PerformancePartnerDayDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Performs just the constructor step, leaving gson and application unset.
     */
    public static PerformancePartnerDayDataModel newInstance(IRepositoryManager repositoryManager) {
        return new PerformancePartnerDayDataModel(repositoryManager);
    }
}
