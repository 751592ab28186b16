/*
 * Supplies CollegeModel objects on demand. The repository manager is the only constructor
 * argument. get() then injects Gson and Application through CollegeModelInjector. Each get()
 * resolves the providers again and returns a new model, so callers never share an instance through
 * this factory.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.CollegeModel;
import com.evmelia.partner.tool.mvp.model.CollegeModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CollegeModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class CollegeModelFactory implements Factory<CollegeModel> {
    /**
     * The providers are not called when the factory is built; lookup is deferred to get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CollegeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CollegeModel get() {
        CollegeModel instance = new CollegeModel(repositoryManagerProvider.get());
        // These calls come after construction, so during the constructor the model has no Gson or
        // Application yet.
        CollegeModelInjector.setGson(instance, gsonProvider.get());
        CollegeModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static CollegeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CollegeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds a bare model from a repository manager; Gson and Application are left unset by this
     * path.
     */
    public static CollegeModel newInstance(IRepositoryManager repositoryManager) {
        return new CollegeModel(repositoryManager);
    }
}
