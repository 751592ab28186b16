/*
 * Builds MachineExchangeConfirmModel objects on demand: get() constructs the model with the
 * repository manager. It then lets MachineExchangeConfirmModelInjector set gson and application,
 * each value fetched from the provider kept by the constructor; create() is a static shorthand for
 * that constructor.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineExchangeConfirmModel;
import com.evmelia.partner.tool.mvp.model.MachineExchangeConfirmModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineExchangeConfirmModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class MachineExchangeConfirmModelFactory implements Factory<MachineExchangeConfirmModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Providers are recorded but not called, so resolution is deferred to each get().
     */
    public MachineExchangeConfirmModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call queries all three providers once and returns a model no other call shares.
     */
    @Override
    public MachineExchangeConfirmModel get() {
        MachineExchangeConfirmModel instance = new MachineExchangeConfirmModel(repositoryManagerProvider.get());
        // These setters operate on the new instance, hence they follow its construction.
        MachineExchangeConfirmModelInjector.setGson(instance, gsonProvider.get());
        MachineExchangeConfirmModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MachineExchangeConfirmModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineExchangeConfirmModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Produces a model with only the repository manager; gson and application are never set here.
     */
    public static MachineExchangeConfirmModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineExchangeConfirmModel(repositoryManager);
    }
}
