/*
 * Creates WalletIncomeListModel instances for a Dagger factory binding, one per get() call, with
 * no caching in this class. get() resolves the repository-manager provider for the constructor,
 * then resolves the Gson and Application providers and hands them to
 * WalletIncomeListModelInjector. The order is fixed: the object must exist before the injector can
 * set its fields. create() only wraps the three providers.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.WalletIncomeListModel;
import com.evmelia.partner.tool.mvp.model.WalletIncomeListModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WalletIncomeListModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class WalletIncomeListModelFactory implements Factory<WalletIncomeListModel> {
    /**
     * All three providers are resolved lazily inside get(); the constructor merely keeps
     * references to them.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WalletIncomeListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WalletIncomeListModel get() {
        // Built first so the injector calls below have an instance to write into.
        WalletIncomeListModel instance = new WalletIncomeListModel(repositoryManagerProvider.get());
        WalletIncomeListModelInjector.setGson(instance, gsonProvider.get());
        WalletIncomeListModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static WalletIncomeListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WalletIncomeListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor-only path; unlike get(), it leaves gson and application unset.
     */
    public static WalletIncomeListModel newInstance(IRepositoryManager repositoryManager) {
        return new WalletIncomeListModel(repositoryManager);
    }
}
