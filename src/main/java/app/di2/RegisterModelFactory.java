/*
 * Produces RegisterModel objects for the dependency graph. get() constructs the model from a
 * resolved repository manager. It then applies gson and application through RegisterModelInjector.
 * All three providers are held unresolved until that call.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.RegisterModel;
import com.evmelia.partner.tool.mvp.model.RegisterModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RegisterModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class RegisterModelFactory implements Factory<RegisterModel> {
    /**
     * Queried inside every get() rather than in the constructor, so the lookup is deferred and
     * repeated per model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RegisterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Members are set only after the constructor returns, in the order gson then application. No
     * model is cached, so two calls give two objects.
     */
    @Override
    public RegisterModel get() {
        RegisterModel instance = new RegisterModel(repositoryManagerProvider.get());
        RegisterModelInjector.setGson(instance, gsonProvider.get());
        RegisterModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor with the same three providers.
     */
    public static RegisterModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RegisterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor-only path, which leaves gson and application unset for the caller to fill in.
     */
    public static RegisterModel newInstance(IRepositoryManager repositoryManager) {
        return new RegisterModel(repositoryManager);
    }
}
