/*
 * Supplies OrderDetailModel objects through Dagger. get() builds the model with the repository
 * manager, then OrderDetailModelInjector sets gson and application on the new instance. Providers
 * are resolved on each call and no model is cached, so every get() returns a fresh one.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.OrderDetailModel;
import com.evmelia.partner.tool.mvp.model.OrderDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OrderDetailModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class OrderDetailModelFactory implements Factory<OrderDetailModel> {
    /**
     * These are stored as providers and queried again per get(); whether a Gson or Application is
     * shared depends on their scoping.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderDetailModel get() {
        OrderDetailModel instance = new OrderDetailModel(repositoryManagerProvider.get());
        // Both setters work on the instance made above, so they must come after the constructor.
        OrderDetailModelInjector.setGson(instance, gsonProvider.get());
        OrderDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static OrderDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new OrderDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This passes only the repository manager and skips OrderDetailModelInjector, so gson and
     * application are left for the caller.
     */
    public static OrderDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new OrderDetailModel(repositoryManager);
    }
}
