/*
 * Builds ShopCouponHistoryPageModel instances on demand. Each get() resolves a repository manager,
 * Gson and Application from its providers, creates the model from the repository manager, and then
 * hands the object plus the Gson and the Application to ShopCouponHistoryPageModelInjector. The
 * setters must run after construction because they receive the new instance.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ShopCouponHistoryPageModel;
import com.evmelia.partner.tool.mvp.model.ShopCouponHistoryPageModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ShopCouponHistoryPageModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class ShopCouponHistoryPageModelFactory implements Factory<ShopCouponHistoryPageModel> {
    /**
     * Kept as providers rather than values, so resolution waits until get() and happens again on
     * each call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ShopCouponHistoryPageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * No caching: every call constructs a fresh model and asks each provider anew. A failure in
     * any provider surfaces as an exception, and no model is returned.
     */
    @Override
    public ShopCouponHistoryPageModel get() {
        ShopCouponHistoryPageModel instance = new ShopCouponHistoryPageModel(repositoryManagerProvider.get());
        ShopCouponHistoryPageModelInjector.setGson(instance, gsonProvider.get());
        ShopCouponHistoryPageModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor with the same three providers.
     */
    public static ShopCouponHistoryPageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ShopCouponHistoryPageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the repository manager alone and leaves out the Gson and Application
     * setters that get() performs.
     */
    public static ShopCouponHistoryPageModel newInstance(IRepositoryManager repositoryManager) {
        return new ShopCouponHistoryPageModel(repositoryManager);
    }
}
