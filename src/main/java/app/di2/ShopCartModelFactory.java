/*
 * Supplies ShopCartModel objects to the dependency graph. get() resolves a repository manager to
 * build the model, then ShopCartModelInjector applies gson and application. The three providers
 * are stored unresolved and read again on each call.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ShopCartModel;
import com.evmelia.partner.tool.mvp.model.ShopCartModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ShopCartModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class ShopCartModelFactory implements Factory<ShopCartModel> {
    /**
     * A provider instead of a value, so the repository manager is fetched anew for every model
     * this factory builds.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ShopCartModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The order is construct, then gson, then application. Each call yields a separate model, and
     * the factory keeps no reference to it afterwards.
     */
    @Override
    public ShopCartModel get() {
        ShopCartModel instance = new ShopCartModel(repositoryManagerProvider.get());
        ShopCartModelInjector.setGson(instance, gsonProvider.get());
        ShopCartModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ShopCartModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ShopCartModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs here, so gson and application remain unset until the caller
     * provides them.
     */
    public static ShopCartModel newInstance(IRepositoryManager repositoryManager) {
        return new ShopCartModel(repositoryManager);
    }
}
