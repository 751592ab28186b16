/*
 * Builds a new WorkAreaModel for each get(), resolving the repository-manager, Gson and
 * Application providers at call time. Unlike the injector-based factories, it calls setGson and
 * setApplication on the model itself. Because WorkAreaModel lives in a different package from
 * app.di2, those setters have to be public for this to compile.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.WorkAreaModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WorkAreaModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class WorkAreaModelFactory implements Factory<WorkAreaModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WorkAreaModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WorkAreaModel get() {
        // Setters run only after this returns, so the WorkAreaModel constructor sees neither gson
        // nor application.
        WorkAreaModel instance = new WorkAreaModel(repositoryManagerProvider.get());
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    public static WorkAreaModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WorkAreaModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only; gson and application are left for the caller.
     */
    public static WorkAreaModel newInstance(IRepositoryManager repositoryManager) {
        return new WorkAreaModel(repositoryManager);
    }
}
