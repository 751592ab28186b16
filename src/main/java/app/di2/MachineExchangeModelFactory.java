/*
 * Turns three providers into MachineExchangeModel objects: get() uses the repository manager to
 * create the model and MachineExchangeModelInjector to add gson and application. create() returns
 * a factory holding the given providers.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineExchangeModel;
import com.evmelia.partner.tool.mvp.model.MachineExchangeModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineExchangeModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MachineExchangeModelFactory implements Factory<MachineExchangeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers as given; no lookup happens until get().
     */
    public MachineExchangeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new model on every call; the factory keeps no reference to it.
     */
    @Override
    public MachineExchangeModel get() {
        MachineExchangeModel instance = new MachineExchangeModel(repositoryManagerProvider.get());
        // Gson is set before application; both need the model already built.
        MachineExchangeModelInjector.setGson(instance, gsonProvider.get());
        MachineExchangeModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MachineExchangeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineExchangeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Gives a model built from the given manager with neither gson nor application set, unlike
     * get().
     */
    public static MachineExchangeModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineExchangeModel(repositoryManager);
    }
}
