/*
 * Supplies ConfirmDeliverRecycleModel objects on demand. get() resolves the repository manager
 * provider to construct the model, then hands the resolved Gson and Application to
 * ConfirmDeliverRecycleModelInjector, Gson first. The factory caches nothing, so every call builds
 * and returns a new model instead of reusing an earlier one.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ConfirmDeliverRecycleModel;
import com.evmelia.partner.tool.mvp.model.ConfirmDeliverRecycleModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConfirmDeliverRecycleModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class ConfirmDeliverRecycleModelFactory implements Factory<ConfirmDeliverRecycleModel> {
    /**
     * Providers are held unresolved; their get() is called only while a model is being built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ConfirmDeliverRecycleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConfirmDeliverRecycleModel get() {
        ConfirmDeliverRecycleModel instance = new ConfirmDeliverRecycleModel(repositoryManagerProvider.get());
        // Both injections follow construction, so until they finish the model holds just the
        // repository manager.
        ConfirmDeliverRecycleModelInjector.setGson(instance, gsonProvider.get());
        ConfirmDeliverRecycleModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor with the same three providers.
     */
    public static ConfirmDeliverRecycleModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ConfirmDeliverRecycleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model with only the repository manager; Gson and Application are not set by this
     * method.
     */
    public static ConfirmDeliverRecycleModel newInstance(IRepositoryManager repositoryManager) {
        return new ConfirmDeliverRecycleModel(repositoryManager);
    }
}
