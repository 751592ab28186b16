/*
 * Supplies TransactionAmountPageModel objects: each get() takes a repository manager, a Gson and
 * an Application from its providers, constructs the model from the repository manager, and then
 * gives the instance with the Gson and the Application to TransactionAmountPageModelInjector.
 * Construction precedes the setters because they operate on the instance.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.TransactionAmountPageModel;
import com.evmelia.partner.tool.mvp.model.TransactionAmountPageModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TransactionAmountPageModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class TransactionAmountPageModelFactory implements Factory<TransactionAmountPageModel> {
    /**
     * Held as providers, so values are fetched only inside get(), once each per call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransactionAmountPageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a separate model on every call and keeps no instance between calls. If any provider
     * throws, the exception propagates and the call returns nothing.
     */
    @Override
    public TransactionAmountPageModel get() {
        TransactionAmountPageModel instance = new TransactionAmountPageModel(repositoryManagerProvider.get());
        TransactionAmountPageModelInjector.setGson(instance, gsonProvider.get());
        TransactionAmountPageModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static factory method doing the same as the constructor.
     */
    public static TransactionAmountPageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TransactionAmountPageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Uses just the constructor, so this model never has the Gson and Application set through the
     * injector as get() does.
     */
    public static TransactionAmountPageModel newInstance(IRepositoryManager repositoryManager) {
        return new TransactionAmountPageModel(repositoryManager);
    }
}
