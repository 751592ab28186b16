/*
 * Serves WalletTakeMoneyDetailModel to Dagger as a factory, not a singleton: each get() creates
 * one new model. The repository manager is resolved and passed to the constructor. Gson and
 * Application are then resolved and set on it through WalletTakeMoneyDetailModelInjector. Because
 * lookups happen inside get(), a provider that fails only does so when a model is requested, not
 * when the factory is created.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModel;
import com.evmelia.partner.tool.mvp.model.WalletTakeMoneyDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WalletTakeMoneyDetailModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class WalletTakeMoneyDetailModelFactory implements Factory<WalletTakeMoneyDetailModel> {
    /**
     * Stored unresolved; the lookup happens on each get() call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WalletTakeMoneyDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WalletTakeMoneyDetailModel get() {
        // Constructed before the injector runs, so gson and application are not yet available
        // while the WalletTakeMoneyDetailModel constructor executes.
        WalletTakeMoneyDetailModel instance = new WalletTakeMoneyDetailModel(repositoryManagerProvider.get());
        WalletTakeMoneyDetailModelInjector.setGson(instance, gsonProvider.get());
        WalletTakeMoneyDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static WalletTakeMoneyDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WalletTakeMoneyDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs only the constructor; the two injector steps from get() are not performed.
     */
    public static WalletTakeMoneyDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new WalletTakeMoneyDetailModel(repositoryManager);
    }
}
