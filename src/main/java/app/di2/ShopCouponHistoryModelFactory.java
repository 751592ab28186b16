/*
 * Supplies ShopCouponHistoryModel objects for injection: get() pulls a repository manager, a Gson
 * and an Application from the stored providers, constructs the model with the first, then passes
 * the instance and the other two to ShopCouponHistoryModelInjector's setters. Construction comes
 * first because the setters need the object.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ShopCouponHistoryModel;
import com.evmelia.partner.tool.mvp.model.ShopCouponHistoryModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ShopCouponHistoryModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class ShopCouponHistoryModelFactory implements Factory<ShopCouponHistoryModel> {
    /**
     * The three providers are stored unresolved and each is queried once per get() call, never
     * when the factory is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ShopCouponHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new model on every call and caches nothing, so two calls give two distinct
     * objects. If any provider throws, the exception propagates and no object is returned.
     */
    @Override
    public ShopCouponHistoryModel get() {
        ShopCouponHistoryModel instance = new ShopCouponHistoryModel(repositoryManagerProvider.get());
        ShopCouponHistoryModelInjector.setGson(instance, gsonProvider.get());
        ShopCouponHistoryModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static shortcut that stores the same three providers as the constructor.
     */
    public static ShopCouponHistoryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ShopCouponHistoryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only runs the constructor, so the returned model skips both injector setters and has no Gson
     * or Application set through them.
     */
    public static ShopCouponHistoryModel newInstance(IRepositoryManager repositoryManager) {
        return new ShopCouponHistoryModel(repositoryManager);
    }
}
