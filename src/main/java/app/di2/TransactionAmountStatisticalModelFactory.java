/*
 * Builds TransactionAmountStatisticalModel objects for injection. get() constructs the model with
 * a repository manager from its provider, then calls TransactionAmountStatisticalModelInjector to
 * set a provided Gson and afterwards a provided Application on that instance. Because the factory
 * stores providers and not values, every get() resolves all three again.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.TransactionAmountStatisticalModel;
import com.evmelia.partner.tool.mvp.model.TransactionAmountStatisticalModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TransactionAmountStatisticalModel from the repository manager on each get() and sets
 * its gson and application.
 */
public final class TransactionAmountStatisticalModelFactory implements Factory<TransactionAmountStatisticalModel> {
    /**
     * None of these providers is called when the factory is created; each one is called once in
     * every get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransactionAmountStatisticalModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Always constructs a new model; nothing is cached, so repeated calls give distinct objects. A
     * provider failure propagates as an exception before any return.
     */
    @Override
    public TransactionAmountStatisticalModel get() {
        TransactionAmountStatisticalModel instance = new TransactionAmountStatisticalModel(repositoryManagerProvider.get());
        TransactionAmountStatisticalModelInjector.setGson(instance, gsonProvider.get());
        TransactionAmountStatisticalModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor that keeps the same three providers.
     */
    public static TransactionAmountStatisticalModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TransactionAmountStatisticalModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs only the constructor, so the returned model has not passed through the Gson or
     * Application setters.
     */
    public static TransactionAmountStatisticalModel newInstance(IRepositoryManager repositoryManager) {
        return new TransactionAmountStatisticalModel(repositoryManager);
    }
}
