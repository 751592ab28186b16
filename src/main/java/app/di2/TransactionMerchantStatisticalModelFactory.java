/*
 * Supplies TransactionMerchantStatisticalModel objects: every get() asks the repository manager
 * provider for the constructor argument, then passes the finished instance with a Gson and an
 * Application from the other providers to TransactionMerchantStatisticalModelInjector. Nothing is
 * resolved when the factory is built, and nothing is reused between calls.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.TransactionMerchantStatisticalModel;
import com.evmelia.partner.tool.mvp.model.TransactionMerchantStatisticalModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TransactionMerchantStatisticalModel from the repository manager on each get() and
 * sets its gson and application.
 */
public final class TransactionMerchantStatisticalModelFactory implements Factory<TransactionMerchantStatisticalModel> {
    /**
     * Unresolved providers, each queried exactly once during every get() call and not at all
     * during factory construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransactionMerchantStatisticalModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a freshly constructed model each time. The injector calls follow construction
     * because they need the instance; if a provider throws, the exception propagates and no model
     * is returned.
     */
    @Override
    public TransactionMerchantStatisticalModel get() {
        TransactionMerchantStatisticalModel instance = new TransactionMerchantStatisticalModel(repositoryManagerProvider.get());
        TransactionMerchantStatisticalModelInjector.setGson(instance, gsonProvider.get());
        TransactionMerchantStatisticalModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, storing the three providers as given.
     */
    public static TransactionMerchantStatisticalModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TransactionMerchantStatisticalModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only calls the constructor, so neither the Gson nor the Application is set through the
     * injector on this model.
     */
    public static TransactionMerchantStatisticalModel newInstance(IRepositoryManager repositoryManager) {
        return new TransactionMerchantStatisticalModel(repositoryManager);
    }
}
