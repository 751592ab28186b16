/*
 * Builds TransferBusinessModel objects from three providers. get() constructs the model with a
 * resolved repository manager, then TransferBusinessModelInjector sets a resolved Gson and then a
 * resolved Application on it. Since only providers are stored, each get() fetches all dependencies
 * again.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.TransferBusinessModel;
import com.evmelia.partner.tool.mvp.model.TransferBusinessModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TransferBusinessModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class TransferBusinessModelFactory implements Factory<TransferBusinessModel> {
    /**
     * Not resolved at construction; each provider is called once per get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransferBusinessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * A new model every call, with no caching. Setters run after construction because they act on
     * the instance, and a provider exception means no model is returned.
     */
    @Override
    public TransferBusinessModel get() {
        TransferBusinessModel instance = new TransferBusinessModel(repositoryManagerProvider.get());
        TransferBusinessModelInjector.setGson(instance, gsonProvider.get());
        TransferBusinessModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static way to build this factory, equivalent to the constructor.
     */
    public static TransferBusinessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TransferBusinessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The model built here skips both injector setters and gets only the repository manager.
     */
    public static TransferBusinessModel newInstance(IRepositoryManager repositoryManager) {
        return new TransferBusinessModel(repositoryManager);
    }
}
