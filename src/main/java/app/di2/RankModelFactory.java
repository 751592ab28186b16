/*
 * Provides RankModel objects. get() builds the model with a repository manager, then
 * RankModelInjector sets gson and application. The providers are resolved afresh on each call, and
 * no instance is cached.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.RankModel;
import com.evmelia.partner.tool.mvp.model.RankModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RankModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class RankModelFactory implements Factory<RankModel> {
    /**
     * Read only in get(), so each model receives whatever repository manager this provider returns
     * then.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RankModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Gson and application are applied after construction through the injector helper. Each
     * invocation yields a separate model, and the three lookups happen in a fixed order.
     */
    @Override
    public RankModel get() {
        RankModel instance = new RankModel(repositoryManagerProvider.get());
        RankModelInjector.setGson(instance, gsonProvider.get());
        RankModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static wrapper passing the three providers unchanged to the constructor.
     */
    public static RankModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Yields a model built by its constructor alone, without gson or application.
     */
    public static RankModel newInstance(IRepositoryManager repositoryManager) {
        return new RankModel(repositoryManager);
    }
}
