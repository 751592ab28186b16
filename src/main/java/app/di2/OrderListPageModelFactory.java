/*
 * Supplies OrderListPageModel objects through Dagger. get() builds the model with the repository
 * manager, then OrderListPageModelInjector sets gson and application on the new instance. The
 * providers are resolved only inside get() and nothing is cached, so every call returns a distinct
 * model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.OrderListPageModel;
import com.evmelia.partner.tool.mvp.model.OrderListPageModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OrderListPageModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class OrderListPageModelFactory implements Factory<OrderListPageModel> {
    /**
     * These are kept as providers and queried again on each get(); whether models share a Gson or
     * Application depends on how these providers are scoped.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderListPageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderListPageModel get() {
        OrderListPageModel instance = new OrderListPageModel(repositoryManagerProvider.get());
        // The setters need the instance created above, so they can only run after the constructor.
        OrderListPageModelInjector.setGson(instance, gsonProvider.get());
        OrderListPageModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static OrderListPageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new OrderListPageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This passes only the repository manager and skips OrderListPageModelInjector, so gson and
     * application are left for the caller to set.
     */
    public static OrderListPageModel newInstance(IRepositoryManager repositoryManager) {
        return new OrderListPageModel(repositoryManager);
    }
}
