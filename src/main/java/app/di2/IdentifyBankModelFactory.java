/*
 * Supplies IdentifyBankModel instances through Dagger's Factory contract. The three providers are
 * stored when the factory is built and are read only when get() runs. get() passes the repository
 * manager to the constructor, then uses IdentifyBankModelInjector to set gson and application on
 * the new model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.IdentifyBankModel;
import com.evmelia.partner.tool.mvp.model.IdentifyBankModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IdentifyBankModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class IdentifyBankModelFactory implements Factory<IdentifyBankModel> {
    /**
     * Supplies the model's constructor argument, fetched anew on every get() call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public IdentifyBankModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IdentifyBankModel get() {
        // No reuse between calls; the injector steps below need this instance first.
        IdentifyBankModel instance = new IdentifyBankModel(repositoryManagerProvider.get());
        IdentifyBankModelInjector.setGson(instance, gsonProvider.get());
        IdentifyBankModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor with the same provider order.
     */
    public static IdentifyBankModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new IdentifyBankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds from the given repository manager only and skips both injector calls that get()
     * makes.
     */
    public static IdentifyBankModel newInstance(IRepositoryManager repositoryManager) {
        return new IdentifyBankModel(repositoryManager);
    }
}
