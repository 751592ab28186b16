/*
 * Hands out LoginModel objects: get() reads the repository manager provider to construct the
 * model, then uses LoginModelInjector to give it gson and application, each taken from its own
 * provider. create() and the constructor only record the providers.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.LoginModel;
import com.evmelia.partner.tool.mvp.model.LoginModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LoginModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class LoginModelFactory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Holds the providers for later; nothing is resolved until get().
     */
    public LoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call builds and returns a fresh LoginModel, calling each provider once, so a provider
     * that returns one shared object passes that same object to every model.
     */
    @Override
    public LoginModel get() {
        LoginModel instance = new LoginModel(repositoryManagerProvider.get());
        LoginModelInjector.setGson(instance, gsonProvider.get());
        LoginModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructs a LoginModel from the given manager only; gson and application stay unset on this
     * path.
     */
    public static LoginModel newInstance(IRepositoryManager repositoryManager) {
        return new LoginModel(repositoryManager);
    }
}
