/*
 * Supplies MineModel objects through Dagger. get() constructs the model from the repository
 * manager and then lets MineModelInjector set gson and application on it. The three providers are
 * read only when get() runs, and each call yields a separate model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MineModel;
import com.evmelia.partner.tool.mvp.model.MineModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MineModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MineModelFactory implements Factory<MineModel> {
    /**
     * These are stored unresolved, so every get() pulls fresh values from them; the providers'
     * scoping decides what is shared.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineModel get() {
        MineModel instance = new MineModel(repositoryManagerProvider.get());
        // The injector works on the instance created above, so these calls have to come after the
        // constructor.
        MineModelInjector.setGson(instance, gsonProvider.get());
        MineModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MineModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs here; MineModelInjector is not called, so the caller must supply
     * gson and application.
     */
    public static MineModel newInstance(IRepositoryManager repositoryManager) {
        return new MineModel(repositoryManager);
    }
}
