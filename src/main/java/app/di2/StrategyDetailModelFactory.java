/*
 * Supplies StrategyDetailModel instances: each get() resolves a repository manager, a Gson and an
 * Application from its providers, constructs the model with the repository manager, and hands the
 * instance with the remaining two values to StrategyDetailModelInjector. No value is resolved
 * before get() is called.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.StrategyDetailModel;
import com.evmelia.partner.tool.mvp.model.StrategyDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StrategyDetailModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class StrategyDetailModelFactory implements Factory<StrategyDetailModel> {
    /**
     * Providers rather than resolved objects; each is asked once per get() invocation.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StrategyDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new model on every call and does no caching. The injector setters run after
     * construction because they need the finished instance.
     */
    @Override
    public StrategyDetailModel get() {
        StrategyDetailModel instance = new StrategyDetailModel(repositoryManagerProvider.get());
        StrategyDetailModelInjector.setGson(instance, gsonProvider.get());
        StrategyDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static way to build the factory, equivalent to the constructor.
     */
    public static StrategyDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StrategyDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Creates the model from the repository manager alone, without the injector's Gson and
     * Application setters.
     */
    public static StrategyDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new StrategyDetailModel(repositoryManager);
    }
}
