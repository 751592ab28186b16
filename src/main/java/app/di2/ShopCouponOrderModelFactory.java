/*
 * Creates ShopCouponOrderModel objects through three stored providers. get() builds the model from
 * the repository manager, then calls ShopCouponOrderModelInjector to set the Gson and then the
 * Application on that same instance. Nothing is resolved when the factory is built, only when
 * get() runs.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ShopCouponOrderModel;
import com.evmelia.partner.tool.mvp.model.ShopCouponOrderModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ShopCouponOrderModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class ShopCouponOrderModelFactory implements Factory<ShopCouponOrderModel> {
    /**
     * Each provider is called once per get() and never during construction of the factory.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ShopCouponOrderModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Yields a distinct instance on each call with no reuse. The injector calls follow the
     * constructor because they take the instance as their first argument.
     */
    @Override
    public ShopCouponOrderModel get() {
        ShopCouponOrderModel instance = new ShopCouponOrderModel(repositoryManagerProvider.get());
        ShopCouponOrderModelInjector.setGson(instance, gsonProvider.get());
        ShopCouponOrderModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor that wraps the same three providers.
     */
    public static ShopCouponOrderModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ShopCouponOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only: a model made here lacks the Gson and Application that get() sets through
     * the injector.
     */
    public static ShopCouponOrderModel newInstance(IRepositoryManager repositoryManager) {
        return new ShopCouponOrderModel(repositoryManager);
    }
}
