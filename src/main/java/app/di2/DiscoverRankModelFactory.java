/*
 * Builds DiscoverRankModel objects on demand for Dagger. Construction stores three providers. Each
 * get() takes the repository manager for the constructor, then has DiscoverRankModelInjector place
 * gson and application on the result before returning it.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.DiscoverRankModel;
import com.evmelia.partner.tool.mvp.model.DiscoverRankModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DiscoverRankModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class DiscoverRankModelFactory implements Factory<DiscoverRankModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without calling them, so resolution is deferred to get().
     */
    public DiscoverRankModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DiscoverRankModel get() {
        // A new model per call; the setters that follow require this instance to exist first.
        DiscoverRankModel instance = new DiscoverRankModel(repositoryManagerProvider.get());
        DiscoverRankModelInjector.setGson(instance, gsonProvider.get());
        DiscoverRankModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point equal to calling the constructor with the same three providers in the
     * same order.
     */
    public static DiscoverRankModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DiscoverRankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model built only from the given repository manager, without gson or application
     * set by this method.
     */
    public static DiscoverRankModel newInstance(IRepositoryManager repositoryManager) {
        return new DiscoverRankModel(repositoryManager);
    }
}
