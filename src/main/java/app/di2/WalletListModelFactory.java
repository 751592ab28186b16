/*
 * Turns three stored providers into a new WalletListModel on every get(). The repository manager
 * goes to the constructor, and Gson and Application are written afterwards via
 * WalletListModelInjector. Nothing is cached, so two get() calls return two models, and each
 * provider is queried once per call. create() is simply a static way to build the factory.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.WalletListModel;
import com.evmelia.partner.tool.mvp.model.WalletListModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WalletListModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class WalletListModelFactory implements Factory<WalletListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WalletListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WalletListModel get() {
        // The injector setters below need an existing instance, so construction must come first;
        // the constructor therefore runs before gson or application is available.
        WalletListModel instance = new WalletListModel(repositoryManagerProvider.get());
        WalletListModelInjector.setGson(instance, gsonProvider.get());
        WalletListModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static WalletListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WalletListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds a model through the constructor alone; gson and application must be supplied
     * separately if needed.
     */
    public static WalletListModel newInstance(IRepositoryManager repositoryManager) {
        return new WalletListModel(repositoryManager);
    }
}
