/*
 * Supplies GoodDetailModel instances through Dagger's Factory interface. The constructor stores
 * three providers. get() builds the model from the repository manager, then passes it to
 * GoodDetailModelInjector, first for gson and then for application.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.GoodDetailModel;
import com.evmelia.partner.tool.mvp.model.GoodDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GoodDetailModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class GoodDetailModelFactory implements Factory<GoodDetailModel> {
    /**
     * The one dependency that reaches the model through its constructor; its value is fetched on
     * every get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GoodDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GoodDetailModel get() {
        // A new model per call; it has to exist before the injector steps that follow.
        GoodDetailModel instance = new GoodDetailModel(repositoryManagerProvider.get());
        GoodDetailModelInjector.setGson(instance, gsonProvider.get());
        GoodDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Equivalent to the constructor, with parameters in identical order.
     */
    public static GoodDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GoodDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructs the model from an already resolved repository manager without either injector
     * call.
     */
    public static GoodDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new GoodDetailModel(repositoryManager);
    }
}
