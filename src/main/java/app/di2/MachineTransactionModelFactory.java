/*
 * Creates MachineTransactionModel objects: get() constructs the model from the repository manager
 * provider. It then calls the model's own setGson and setApplication with the other two providers'
 * values, and create() returns a factory over the given providers.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineTransactionModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineTransactionModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class MachineTransactionModelFactory implements Factory<MachineTransactionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Records the providers only; a null provider fails at get(), not at construction.
     */
    public MachineTransactionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call builds a distinct model and queries each provider once.
     */
    @Override
    public MachineTransactionModel get() {
        MachineTransactionModel instance = new MachineTransactionModel(repositoryManagerProvider.get());
        // The setters need an existing object, so they must follow the constructor call.
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    public static MachineTransactionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineTransactionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model with only the repository manager; the two setters are not called.
     */
    public static MachineTransactionModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineTransactionModel(repositoryManager);
    }
}
