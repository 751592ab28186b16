/*
 * Supplies ConfirmMachineSwitchModel objects on demand. The constructor stores the repository,
 * Gson and Application providers without resolving them. get() creates the model from the
 * repository manager, then injects Gson and Application through ConfirmMachineSwitchModelInjector.
 * Because no instance is kept, each get() returns a distinct, newly injected model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ConfirmMachineSwitchModel;
import com.evmelia.partner.tool.mvp.model.ConfirmMachineSwitchModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConfirmMachineSwitchModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class ConfirmMachineSwitchModelFactory implements Factory<ConfirmMachineSwitchModel> {
    /**
     * Lookup is deferred to get() and repeated for each model produced.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ConfirmMachineSwitchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConfirmMachineSwitchModel get() {
        ConfirmMachineSwitchModel instance = new ConfirmMachineSwitchModel(repositoryManagerProvider.get());
        // Gson goes in before Application, and both only after the constructor has returned, so
        // the constructor cannot depend on either.
        ConfirmMachineSwitchModelInjector.setGson(instance, gsonProvider.get());
        ConfirmMachineSwitchModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ConfirmMachineSwitchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ConfirmMachineSwitchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This path skips both injector calls, so the returned model has only its repository manager.
     */
    public static ConfirmMachineSwitchModel newInstance(IRepositoryManager repositoryManager) {
        return new ConfirmMachineSwitchModel(repositoryManager);
    }
}
