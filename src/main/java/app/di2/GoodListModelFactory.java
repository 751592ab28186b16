/*
 * Creates GoodListModel objects when Dagger asks for one. The providers stored at construction are
 * read only inside get(). That method constructs the model with the repository manager and then
 * lets GoodListModelInjector set gson and application on the same instance.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.GoodListModel;
import com.evmelia.partner.tool.mvp.model.GoodListModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GoodListModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class GoodListModelFactory implements Factory<GoodListModel> {
    /**
     * Consulted on each get(); its result is the model's only constructor argument.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GoodListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GoodListModel get() {
        // Fresh instance every call; the injector calls below rely on it being built first.
        GoodListModel instance = new GoodListModel(repositoryManagerProvider.get());
        GoodListModelInjector.setGson(instance, gsonProvider.get());
        GoodListModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor with identical parameter order.
     */
    public static GoodListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GoodListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Performs only construction, so gson and application are not set by this method.
     */
    public static GoodListModel newInstance(IRepositoryManager repositoryManager) {
        return new GoodListModel(repositoryManager);
    }
}
