/*
 * Creates TakeMoneyResultModel instances on demand. get() resolves a repository manager to
 * construct the model, then passes the new object along with a resolved Gson and Application to
 * TakeMoneyResultModelInjector, in that order. All three dependencies stay as providers until
 * get() runs.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.TakeMoneyResultModel;
import com.evmelia.partner.tool.mvp.model.TakeMoneyResultModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TakeMoneyResultModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class TakeMoneyResultModelFactory implements Factory<TakeMoneyResultModel> {
    /**
     * Each provider is asked once per get() and never during factory construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TakeMoneyResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a fresh instance every time with no caching. A provider exception propagates, so no
     * partly set model is returned from this method.
     */
    @Override
    public TakeMoneyResultModel get() {
        TakeMoneyResultModel instance = new TakeMoneyResultModel(repositoryManagerProvider.get());
        TakeMoneyResultModelInjector.setGson(instance, gsonProvider.get());
        TakeMoneyResultModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent to the constructor, holding the same providers.
     */
    public static TakeMoneyResultModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TakeMoneyResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the repository manager only, bypassing both injector setters that
     * get() calls.
     */
    public static TakeMoneyResultModel newInstance(IRepositoryManager repositoryManager) {
        return new TakeMoneyResultModel(repositoryManager);
    }
}
