/*
 * Supplies UpdateModel instances to a Dagger graph through three providers that the constructor
 * only stores, never resolves. Each get() asks every provider again and builds a separate model,
 * so whether the repository manager, Gson or Application is shared depends on how those providers
 * are scoped, not on this class. create() just wraps the providers in a new factory, and
 * newInstance() is the constructor-only path.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.UpdateModel;
import com.evmelia.partner.tool.mvp.model.UpdateModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UpdateModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class UpdateModelFactory implements Factory<UpdateModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public UpdateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UpdateModel get() {
        // The constructor runs before the two setters, so nothing inside the UpdateModel
        // constructor can use gson or application yet.
        UpdateModel instance = new UpdateModel(repositoryManagerProvider.get());
        UpdateModelInjector.setGson(instance, gsonProvider.get());
        UpdateModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static UpdateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UpdateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs here; gson and application stay unassigned unless the caller sets
     * them.
     */
    public static UpdateModel newInstance(IRepositoryManager repositoryManager) {
        return new UpdateModel(repositoryManager);
    }
}
