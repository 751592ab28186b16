/*
 * Hands out RealTimeTradeModel objects. get() resolves a repository manager for the constructor,
 * then lets RealTimeTradeModelInjector set gson and then application on the new object. Providers
 * are stored untouched and consulted again on each call.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.RealTimeTradeModel;
import com.evmelia.partner.tool.mvp.model.RealTimeTradeModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RealTimeTradeModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class RealTimeTradeModelFactory implements Factory<RealTimeTradeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Assigns the providers directly, without calling them, so no dependency is resolved while the
     * factory itself is built.
     */
    public RealTimeTradeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Construction happens before member injection because the injector writes into an existing
     * instance. Every call produces a new model via three provider lookups.
     */
    @Override
    public RealTimeTradeModel get() {
        RealTimeTradeModel instance = new RealTimeTradeModel(repositoryManagerProvider.get());
        RealTimeTradeModelInjector.setGson(instance, gsonProvider.get());
        RealTimeTradeModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same as the constructor, exposed as a static method.
     */
    public static RealTimeTradeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RealTimeTradeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only constructor injection is performed, so gson and application remain unset.
     */
    public static RealTimeTradeModel newInstance(IRepositoryManager repositoryManager) {
        return new RealTimeTradeModel(repositoryManager);
    }
}
