/*
 * Supplies ConfirmRemitMoneyModel objects on demand. The three providers are stored at
 * construction and resolved only in get(). There the model is built with the repository manager,
 * and then Gson and Application are passed in through ConfirmRemitMoneyModelInjector. Nothing is
 * cached, so each call yields a separate model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ConfirmRemitMoneyModel;
import com.evmelia.partner.tool.mvp.model.ConfirmRemitMoneyModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConfirmRemitMoneyModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class ConfirmRemitMoneyModelFactory implements Factory<ConfirmRemitMoneyModel> {
    /**
     * Kept as providers so that each get() fetches current values instead of ones captured when
     * the factory was made.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ConfirmRemitMoneyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConfirmRemitMoneyModel get() {
        ConfirmRemitMoneyModel instance = new ConfirmRemitMoneyModel(repositoryManagerProvider.get());
        // Set after construction, so neither Gson nor Application is available inside the model's
        // constructor.
        ConfirmRemitMoneyModelInjector.setGson(instance, gsonProvider.get());
        ConfirmRemitMoneyModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ConfirmRemitMoneyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ConfirmRemitMoneyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model with just a repository manager; the injection done by get() is left out.
     */
    public static ConfirmRemitMoneyModel newInstance(IRepositoryManager repositoryManager) {
        return new ConfirmRemitMoneyModel(repositoryManager);
    }
}
