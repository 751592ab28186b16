/*
 * Hands out PayModel objects on request. The stored providers are resolved only inside get(),
 * which constructs the model with a repository manager and then passes it to PayModelInjector for
 * gson and application.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.PayModel;
import com.evmelia.partner.tool.mvp.model.PayModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PayModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class PayModelFactory implements Factory<PayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the three providers without resolving or checking them, so nothing is looked up until
     * get() runs.
     */
    public PayModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call makes three provider calls and returns a new PayModel. Members are set after
     * construction, so the model's constructor cannot rely on gson or application.
     */
    @Override
    public PayModel get() {
        PayModel instance = new PayModel(repositoryManagerProvider.get());
        PayModelInjector.setGson(instance, gsonProvider.get());
        PayModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static PayModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips member setting entirely, leaving gson and application unset on the result.
     */
    public static PayModel newInstance(IRepositoryManager repositoryManager) {
        return new PayModel(repositoryManager);
    }
}
