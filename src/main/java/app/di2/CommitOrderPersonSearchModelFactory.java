/*
 * Supplies CommitOrderPersonSearchModel objects on demand. The constructor only keeps three
 * providers. get() resolves the repository manager to build the model, then resolves Gson and
 * Application and passes each to CommitOrderPersonSearchModelInjector. No model is retained, so
 * each get() call yields a separate instance with its own injected values.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.CommitOrderPersonSearchModel;
import com.evmelia.partner.tool.mvp.model.CommitOrderPersonSearchModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CommitOrderPersonSearchModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class CommitOrderPersonSearchModelFactory implements Factory<CommitOrderPersonSearchModel> {
    /**
     * No dependency is fetched at factory creation; each provider is queried once per get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CommitOrderPersonSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommitOrderPersonSearchModel get() {
        CommitOrderPersonSearchModel instance = new CommitOrderPersonSearchModel(repositoryManagerProvider.get());
        // Injection is done after the constructor returns, so the constructor cannot read Gson or
        // Application.
        CommitOrderPersonSearchModelInjector.setGson(instance, gsonProvider.get());
        CommitOrderPersonSearchModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static shortcut that forwards the three providers unchanged to the constructor.
     */
    public static CommitOrderPersonSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CommitOrderPersonSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the repository manager alone; the Gson and Application injection in
     * get() does not happen here.
     */
    public static CommitOrderPersonSearchModel newInstance(IRepositoryManager repositoryManager) {
        return new CommitOrderPersonSearchModel(repositoryManager);
    }
}
