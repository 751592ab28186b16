/*
 * Supplies PersonSearchModel objects to the dependency graph. Providers are stored in the
 * constructor and resolved only in get(). That method builds the model from a repository manager
 * and then sets gson and application through PersonSearchModelInjector.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.PersonSearchModel;
import com.evmelia.partner.tool.mvp.model.PersonSearchModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PersonSearchModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class PersonSearchModelFactory implements Factory<PersonSearchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Keeps the providers as passed, without invoking them, so creating the factory is cheap and
     * has no lookups.
     */
    public PersonSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Runs three provider calls in order: repository manager, gson, application. The model is
     * constructed before the last two are applied, and each call returns a separate instance.
     */
    @Override
    public PersonSearchModel get() {
        PersonSearchModel instance = new PersonSearchModel(repositoryManagerProvider.get());
        PersonSearchModelInjector.setGson(instance, gsonProvider.get());
        PersonSearchModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same effect as the constructor, offered as a static method.
     */
    public static PersonSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PersonSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs, so gson and application are left unset.
     */
    public static PersonSearchModel newInstance(IRepositoryManager repositoryManager) {
        return new PersonSearchModel(repositoryManager);
    }
}
