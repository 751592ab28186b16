/*
 * Builds SplashModel objects on request. get() asks the repository manager provider for the
 * constructor argument, then passes the fresh instance with the provided Gson and Application to
 * SplashModelInjector. The order is fixed: construct first, then set Gson, then set Application.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;

import com.evmelia.partner.tool.mvp.model.SplashModel;
import com.evmelia.partner.tool.mvp.model.SplashModelInjector;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SplashModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class SplashModelFactory implements Factory<SplashModel> {
    /**
     * Stored as providers, so values are fetched at each get() and never when the factory is
     * created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SplashModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call builds a separate SplashModel with nothing cached between calls. If a provider
     * throws, the exception propagates and no model is handed out.
     */
    @Override
    public SplashModel get() {
        SplashModel instance = new SplashModel(repositoryManagerProvider.get());
        SplashModelInjector.setGson(instance, gsonProvider.get());
        SplashModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor, storing the three given providers unchanged.
     */
    public static SplashModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs only the constructor; the Gson and Application set in get() are absent from this
     * result.
     */
    public static SplashModel newInstance(IRepositoryManager repositoryManager) {
        return new SplashModel(repositoryManager);
    }
}
