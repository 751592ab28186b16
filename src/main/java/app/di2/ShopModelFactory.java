/*
 * Produces ShopModel objects: get() takes a repository manager from its provider to construct the
 * model, then ShopModelInjector receives the instance together with a Gson and an Application from
 * the other two providers. Providers are held, not values, so every get() resolves them again.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ShopModel;
import com.evmelia.partner.tool.mvp.model.ShopModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ShopModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class ShopModelFactory implements Factory<ShopModel> {
    /**
     * Unresolved providers that are queried only inside get(), once each per call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ShopModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Always returns a newly constructed model and keeps no reference to it. A provider exception
     * propagates before anything is returned.
     */
    @Override
    public ShopModel get() {
        ShopModel instance = new ShopModel(repositoryManagerProvider.get());
        ShopModelInjector.setGson(instance, gsonProvider.get());
        ShopModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same effect as the constructor, exposed as a static method.
     */
    public static ShopModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ShopModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips both injector setters, so only the repository manager reaches the model.
     */
    public static ShopModel newInstance(IRepositoryManager repositoryManager) {
        return new ShopModel(repositoryManager);
    }
}
