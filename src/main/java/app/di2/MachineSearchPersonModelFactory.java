/*
 * Produces MachineSearchPersonModel objects: get() resolves the repository manager to construct
 * the model. It then fetches gson and application and sets them through
 * MachineSearchPersonModelInjector, in that order; create() and the constructor only record the
 * three providers.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineSearchPersonModel;
import com.evmelia.partner.tool.mvp.model.MachineSearchPersonModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineSearchPersonModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class MachineSearchPersonModelFactory implements Factory<MachineSearchPersonModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Nothing is looked up here; a null provider surfaces as a NullPointerException the first time
     * get() runs.
     */
    public MachineSearchPersonModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call returns a fresh instance; repeated calls never hand back the same model.
     */
    @Override
    public MachineSearchPersonModel get() {
        MachineSearchPersonModel instance = new MachineSearchPersonModel(repositoryManagerProvider.get());
        // Setting must come after construction because the injector needs an instance to write
        // into.
        MachineSearchPersonModelInjector.setGson(instance, gsonProvider.get());
        MachineSearchPersonModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MachineSearchPersonModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineSearchPersonModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the given manager only, so gson and application are left unset.
     */
    public static MachineSearchPersonModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineSearchPersonModel(repositoryManager);
    }
}
