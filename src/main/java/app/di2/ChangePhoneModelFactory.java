/*
 * Supplies ChangePhoneModel objects on demand. The constructor keeps the repository, Gson and
 * Application providers. get() resolves them in that order, constructs the model with the
 * repository manager, and hands the other two values to ChangePhoneModelInjector. Because nothing
 * is cached, every get() produces a distinct model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ChangePhoneModel;
import com.evmelia.partner.tool.mvp.model.ChangePhoneModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChangePhoneModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class ChangePhoneModelFactory implements Factory<ChangePhoneModel> {
    /**
     * No provider is called in the constructor; the first lookup happens inside get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangePhoneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangePhoneModel get() {
        ChangePhoneModel instance = new ChangePhoneModel(repositoryManagerProvider.get());
        // Injection follows construction, so the model holds only its repository manager until
        // both injector calls have returned.
        ChangePhoneModelInjector.setGson(instance, gsonProvider.get());
        ChangePhoneModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ChangePhoneModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangePhoneModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model with just a repository manager; Gson and Application stay as the
     * constructor leaves them.
     */
    public static ChangePhoneModel newInstance(IRepositoryManager repositoryManager) {
        return new ChangePhoneModel(repositoryManager);
    }
}
