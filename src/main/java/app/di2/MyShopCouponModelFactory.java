/*
 * Supplies MyShopCouponModel objects through Dagger. get() constructs the model with the
 * repository manager, then MyShopCouponModelInjector sets gson and application on the same
 * instance. The providers are read only inside get(), and no result is cached, so every call
 * produces a fresh model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MyShopCouponModel;
import com.evmelia.partner.tool.mvp.model.MyShopCouponModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyShopCouponModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MyShopCouponModelFactory implements Factory<MyShopCouponModel> {
    /**
     * These are stored unresolved and asked again on each get(); whether models share objects
     * depends on how the providers are scoped.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyShopCouponModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyShopCouponModel get() {
        MyShopCouponModel instance = new MyShopCouponModel(repositoryManagerProvider.get());
        // The injector works on the instance built above, so these calls must follow the
        // constructor.
        MyShopCouponModelInjector.setGson(instance, gsonProvider.get());
        MyShopCouponModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyShopCouponModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyShopCouponModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager is passed and MyShopCouponModelInjector is skipped, so gson and
     * application are left for the caller to set.
     */
    public static MyShopCouponModel newInstance(IRepositoryManager repositoryManager) {
        return new MyShopCouponModel(repositoryManager);
    }
}
