/*
 * Provides MachineSelectModel objects: get() reads the three providers kept at construction and
 * builds the model from the repository manager. It then lets MachineSelectModelInjector set gson
 * and application on it, and create() returns a factory over the given providers.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineSelectModel;
import com.evmelia.partner.tool.mvp.model.MachineSelectModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineSelectModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MachineSelectModelFactory implements Factory<MachineSelectModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Keeps the providers without calling them, so no dependency is resolved until get().
     */
    public MachineSelectModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Nothing is cached between calls, so each one yields a separate MachineSelectModel.
     */
    @Override
    public MachineSelectModel get() {
        MachineSelectModel instance = new MachineSelectModel(repositoryManagerProvider.get());
        // Runs after construction because the injector writes into the existing instance.
        MachineSelectModelInjector.setGson(instance, gsonProvider.get());
        MachineSelectModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MachineSelectModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineSelectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips the injector, giving a model with only the repository manager set.
     */
    public static MachineSelectModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineSelectModel(repositoryManager);
    }
}
