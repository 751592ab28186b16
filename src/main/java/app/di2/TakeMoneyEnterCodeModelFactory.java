/*
 * Builds TakeMoneyEnterCodeModel objects through three providers. In get(), the repository manager
 * provider supplies the constructor argument, and TakeMoneyEnterCodeModelInjector then receives
 * the instance first with a Gson and then with an Application. The factory holds only providers,
 * so every get() fetches all three again.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModel;
import com.evmelia.partner.tool.mvp.model.TakeMoneyEnterCodeModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TakeMoneyEnterCodeModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class TakeMoneyEnterCodeModelFactory implements Factory<TakeMoneyEnterCodeModel> {
    /**
     * Queried lazily: no provider is called until get(), and each is called exactly once per
     * get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TakeMoneyEnterCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Produces a distinct model per call, with no caching. An exception from any provider
     * propagates, so a caller never gets a model missing its setter values from this path.
     */
    @Override
    public TakeMoneyEnterCodeModel get() {
        TakeMoneyEnterCodeModel instance = new TakeMoneyEnterCodeModel(repositoryManagerProvider.get());
        TakeMoneyEnterCodeModelInjector.setGson(instance, gsonProvider.get());
        TakeMoneyEnterCodeModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor; stores the same providers.
     */
    public static TakeMoneyEnterCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TakeMoneyEnterCodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor-only path: the model returned here does not pass through the injector setters.
     */
    public static TakeMoneyEnterCodeModel newInstance(IRepositoryManager repositoryManager) {
        return new TakeMoneyEnterCodeModel(repositoryManager);
    }
}
