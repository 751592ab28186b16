/*
 * Produces TakeMoneyModel objects: get() constructs one from a repository manager supplied by a
 * provider, then has TakeMoneyModelInjector set the provided Gson and Application on it.
 * Construction must come first, because both setters take the instance.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.TakeMoneyModel;
import com.evmelia.partner.tool.mvp.model.TakeMoneyModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TakeMoneyModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class TakeMoneyModelFactory implements Factory<TakeMoneyModel> {
    /**
     * Stored unresolved, so each get() fetches fresh values from these providers, and none are
     * fetched when the factory is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TakeMoneyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * A new model per call, never reused. A provider that throws stops the call before any model
     * is returned.
     */
    @Override
    public TakeMoneyModel get() {
        TakeMoneyModel instance = new TakeMoneyModel(repositoryManagerProvider.get());
        TakeMoneyModelInjector.setGson(instance, gsonProvider.get());
        TakeMoneyModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static replacement for the constructor that takes the same three providers.
     */
    public static TakeMoneyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TakeMoneyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls only the constructor, so the Gson and Application set in get() are not applied.
     */
    public static TakeMoneyModel newInstance(IRepositoryManager repositoryManager) {
        return new TakeMoneyModel(repositoryManager);
    }
}
