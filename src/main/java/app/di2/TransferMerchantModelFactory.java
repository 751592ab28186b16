/*
 * Supplies TransferMerchantModel objects: get() constructs the model with a repository manager
 * from its provider and then passes the instance, a Gson and an Application to
 * TransferMerchantModelInjector. The setters run after construction because they receive the
 * instance, and every get() resolves the providers again.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.TransferMerchantModel;
import com.evmelia.partner.tool.mvp.model.TransferMerchantModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TransferMerchantModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class TransferMerchantModelFactory implements Factory<TransferMerchantModel> {
    /**
     * Stored as providers; none is called until get(), and each is called once per get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransferMerchantModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new model each call with no caching. If any provider throws, the exception
     * propagates and nothing is returned.
     */
    @Override
    public TransferMerchantModel get() {
        TransferMerchantModel instance = new TransferMerchantModel(repositoryManagerProvider.get());
        TransferMerchantModelInjector.setGson(instance, gsonProvider.get());
        TransferMerchantModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static method with the same effect as the constructor.
     */
    public static TransferMerchantModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TransferMerchantModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor-only path; the returned model lacks the Gson and Application that get() sets
     * through the injector.
     */
    public static TransferMerchantModel newInstance(IRepositoryManager repositoryManager) {
        return new TransferMerchantModel(repositoryManager);
    }
}
