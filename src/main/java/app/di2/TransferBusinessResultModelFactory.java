/*
 * Creates TransferBusinessResultModel instances on request. Each get() resolves a repository
 * manager for the constructor, then hands the instance with a resolved Gson and Application to
 * TransferBusinessResultModelInjector, setting the Gson first. All three dependencies remain
 * providers until get() is called.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.TransferBusinessResultModel;
import com.evmelia.partner.tool.mvp.model.TransferBusinessResultModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TransferBusinessResultModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class TransferBusinessResultModelFactory implements Factory<TransferBusinessResultModel> {
    /**
     * Each provider is read once per get() call and never when the factory is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransferBusinessResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Produces a distinct model every call and caches none. Any provider exception propagates, so
     * the method either returns a model that has been through both setters or returns nothing.
     */
    @Override
    public TransferBusinessResultModel get() {
        TransferBusinessResultModel instance = new TransferBusinessResultModel(repositoryManagerProvider.get());
        TransferBusinessResultModelInjector.setGson(instance, gsonProvider.get());
        TransferBusinessResultModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor with the same three providers.
     */
    public static TransferBusinessResultModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TransferBusinessResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the repository manager only, without the Gson and Application setters
     * applied in get().
     */
    public static TransferBusinessResultModel newInstance(IRepositoryManager repositoryManager) {
        return new TransferBusinessResultModel(repositoryManager);
    }
}
