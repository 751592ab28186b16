/*
 * Produces DiscoverRankHomeModel instances for a Dagger graph. The repository manager is a
 * constructor argument, while gson and application are set afterwards through
 * DiscoverRankHomeModelInjector. All three providers are held from construction and read anew on
 * each get() call.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.DiscoverRankHomeModel;
import com.evmelia.partner.tool.mvp.model.DiscoverRankHomeModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DiscoverRankHomeModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class DiscoverRankHomeModelFactory implements Factory<DiscoverRankHomeModel> {
    /**
     * The only dependency that reaches the model through its constructor; the other two arrive
     * after construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DiscoverRankHomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DiscoverRankHomeModel get() {
        // No caching here, so two get() calls give two distinct models.
        DiscoverRankHomeModel instance = new DiscoverRankHomeModel(repositoryManagerProvider.get());
        // Runs after construction because the injector needs the built instance.
        DiscoverRankHomeModelInjector.setGson(instance, gsonProvider.get());
        DiscoverRankHomeModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static DiscoverRankHomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DiscoverRankHomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips both injector steps that get() performs.
     */
    public static DiscoverRankHomeModel newInstance(IRepositoryManager repositoryManager) {
        return new DiscoverRankHomeModel(repositoryManager);
    }
}
