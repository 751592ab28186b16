/*
 * Supplies OrderListModel objects through Dagger. get() constructs the model with the repository
 * manager, then OrderListModelInjector sets gson and application on that instance. The providers
 * are read only when get() is called, so each call produces a separate model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.OrderListModel;
import com.evmelia.partner.tool.mvp.model.OrderListModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OrderListModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class OrderListModelFactory implements Factory<OrderListModel> {
    /**
     * These are held unresolved and asked again on every get(); any sharing between models comes
     * from the providers' scoping.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderListModel get() {
        OrderListModel instance = new OrderListModel(repositoryManagerProvider.get());
        // The injector calls take the instance built above, so they have to follow the
        // constructor.
        OrderListModelInjector.setGson(instance, gsonProvider.get());
        OrderListModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static OrderListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new OrderListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs here; OrderListModelInjector is never called, so gson and
     * application must be set by the caller.
     */
    public static OrderListModel newInstance(IRepositoryManager repositoryManager) {
        return new OrderListModel(repositoryManager);
    }
}
