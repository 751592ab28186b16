/*
 * Supplies CommitOrderModel objects on demand. The constructor holds providers for the repository
 * manager, Gson and Application. get() resolves them, creates the model with the repository
 * manager, and injects the remaining two through CommitOrderModelInjector. Because nothing is
 * memoised, two get() calls return two independent models.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.CommitOrderModel;
import com.evmelia.partner.tool.mvp.model.CommitOrderModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CommitOrderModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class CommitOrderModelFactory implements Factory<CommitOrderModel> {
    /**
     * Storing providers rather than values defers every lookup to get() and repeats it for each
     * model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CommitOrderModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommitOrderModel get() {
        CommitOrderModel instance = new CommitOrderModel(repositoryManagerProvider.get());
        // The order is construct, then Gson, then Application; neither injected value exists while
        // the constructor runs.
        CommitOrderModelInjector.setGson(instance, gsonProvider.get());
        CommitOrderModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static CommitOrderModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CommitOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Unlike get(), this gives a model that has only its repository manager.
     */
    public static CommitOrderModel newInstance(IRepositoryManager repositoryManager) {
        return new CommitOrderModel(repositoryManager);
    }
}
