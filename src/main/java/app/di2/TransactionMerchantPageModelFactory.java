/*
 * Produces TransactionMerchantPageModel instances. get() resolves a repository manager to build
 * the model, then supplies the new object, a resolved Gson and a resolved Application to
 * TransactionMerchantPageModelInjector, setting the Gson before the Application. Providers are
 * stored unresolved and are only read inside get().
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.TransactionMerchantPageModel;
import com.evmelia.partner.tool.mvp.model.TransactionMerchantPageModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TransactionMerchantPageModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class TransactionMerchantPageModelFactory implements Factory<TransactionMerchantPageModel> {
    /**
     * Each provider is consulted once per get() call and never by the constructor.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransactionMerchantPageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a distinct model on each call with no caching. The setters come after construction
     * because both take the instance, and any provider exception ends the call without a result.
     */
    @Override
    public TransactionMerchantPageModel get() {
        TransactionMerchantPageModel instance = new TransactionMerchantPageModel(repositoryManagerProvider.get());
        TransactionMerchantPageModelInjector.setGson(instance, gsonProvider.get());
        TransactionMerchantPageModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same result as the constructor, offered as a static method.
     */
    public static TransactionMerchantPageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TransactionMerchantPageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructs from the repository manager alone; the Gson and Application steps of get() are
     * left out.
     */
    public static TransactionMerchantPageModel newInstance(IRepositoryManager repositoryManager) {
        return new TransactionMerchantPageModel(repositoryManager);
    }
}
