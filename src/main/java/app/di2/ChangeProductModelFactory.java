/*
 * Supplies ChangeProductModel objects on demand. get() builds a model from the repository manager
 * and then sets Gson and Application directly through the model's own setters. There is no
 * injector helper, and no instance is kept between calls.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ChangeProductModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChangeProductModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class ChangeProductModelFactory implements Factory<ChangeProductModel> {
    /**
     * Kept as providers, so each get() re-queries them and the values are not fixed when the
     * factory is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeProductModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangeProductModel get() {
        ChangeProductModel instance = new ChangeProductModel(repositoryManagerProvider.get());
        // Setting happens after the constructor returns, so Gson and Application are not available
        // during construction.
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that just forwards the three providers to the constructor.
     */
    public static ChangeProductModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeProductModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Unlike get(), this sets neither Gson nor Application on the returned model.
     */
    public static ChangeProductModel newInstance(IRepositoryManager repositoryManager) {
        return new ChangeProductModel(repositoryManager);
    }
}
