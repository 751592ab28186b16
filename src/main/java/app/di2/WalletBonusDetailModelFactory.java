/*
 * Builds WalletBonusDetailModel objects on demand for a Dagger factory binding. The stored
 * providers are not touched until get(). Each call then resolves all three again and returns a
 * model that no other call shares. Construction takes only the repository manager; gson and
 * application are set afterwards through WalletBonusDetailModelInjector. create() is a plain
 * wrapper around the constructor.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.WalletBonusDetailModel;
import com.evmelia.partner.tool.mvp.model.WalletBonusDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WalletBonusDetailModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class WalletBonusDetailModelFactory implements Factory<WalletBonusDetailModel> {
    /**
     * Kept as a provider rather than a value, so each get() receives whatever the provider returns
     * at that moment.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WalletBonusDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WalletBonusDetailModel get() {
        // Gson and application are set only after this line, so the model's constructor must work
        // without them.
        WalletBonusDetailModel instance = new WalletBonusDetailModel(repositoryManagerProvider.get());
        WalletBonusDetailModelInjector.setGson(instance, gsonProvider.get());
        WalletBonusDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static WalletBonusDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WalletBonusDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips the injector calls, so the returned model has neither gson nor application assigned.
     */
    public static WalletBonusDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new WalletBonusDetailModel(repositoryManager);
    }
}
