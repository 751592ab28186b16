/*
 * Creates MachineReceiveModel objects: get() constructs the model from the repository manager
 * provider, then calls its setGson and setApplication with values from the other two providers.
 * create() builds the factory itself.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineReceiveModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineReceiveModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MachineReceiveModelFactory implements Factory<MachineReceiveModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only keeps the providers, so a null one fails with a NullPointerException at get(), not
     * here.
     */
    public MachineReceiveModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call makes a distinct model and asks every provider once.
     */
    @Override
    public MachineReceiveModel get() {
        MachineReceiveModel instance = new MachineReceiveModel(repositoryManagerProvider.get());
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    public static MachineReceiveModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineReceiveModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model carrying only the repository manager; the gson and application setters are
     * not called.
     */
    public static MachineReceiveModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineReceiveModel(repositoryManager);
    }
}
