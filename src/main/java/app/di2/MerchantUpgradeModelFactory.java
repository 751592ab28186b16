/*
 * Supplies MerchantUpgradeModel objects through Dagger. get() first constructs the model with the
 * repository manager, then MerchantUpgradeModelInjector sets gson and application on that same
 * instance. The providers are resolved on every get(), and no instance is cached here, so each
 * call returns a fresh model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MerchantUpgradeModel;
import com.evmelia.partner.tool.mvp.model.MerchantUpgradeModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MerchantUpgradeModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MerchantUpgradeModelFactory implements Factory<MerchantUpgradeModel> {
    /**
     * Each provider is queried once per get() call; any sharing of the resolved objects comes from
     * the providers themselves, not from this class.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MerchantUpgradeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MerchantUpgradeModel get() {
        MerchantUpgradeModel instance = new MerchantUpgradeModel(repositoryManagerProvider.get());
        // This step and the next work on the instance built above, so they must follow the
        // constructor.
        MerchantUpgradeModelInjector.setGson(instance, gsonProvider.get());
        MerchantUpgradeModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MerchantUpgradeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MerchantUpgradeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This calls only the constructor and never MerchantUpgradeModelInjector, so gson and
     * application are not set by this path.
     */
    public static MerchantUpgradeModel newInstance(IRepositoryManager repositoryManager) {
        return new MerchantUpgradeModel(repositoryManager);
    }
}
