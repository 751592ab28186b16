/*
 * Supplies PartnerDetailModel objects to the dependency graph. The three providers are held until
 * get() is called. get() then builds the model with a repository manager and fills in gson and
 * application through PartnerDetailModelInjector.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.PartnerDetailModel;
import com.evmelia.partner.tool.mvp.model.PartnerDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PartnerDetailModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class PartnerDetailModelFactory implements Factory<PartnerDetailModel> {
    /**
     * Kept as a provider rather than a resolved value, so the repository manager is looked up
     * again on every get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PartnerDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The constructor argument is resolved first, then gson, then application. Every call returns
     * a distinct model, and whether the three dependencies are shared depends only on how their
     * providers are scoped.
     */
    @Override
    public PartnerDetailModel get() {
        PartnerDetailModel instance = new PartnerDetailModel(repositoryManagerProvider.get());
        PartnerDetailModelInjector.setGson(instance, gsonProvider.get());
        PartnerDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static PartnerDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PartnerDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs only the constructor step, so the returned model has neither gson nor application set
     * until the caller supplies them.
     */
    public static PartnerDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new PartnerDetailModel(repositoryManager);
    }
}
