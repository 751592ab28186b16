/*
 * Gives Dagger a way to build WXLoginBindMobileModel. The constructor stores the three providers
 * untouched, and they are resolved only when get() runs. Every get() call creates a new model and
 * asks each provider again, so any reuse of the repository manager, Gson or Application comes from
 * the providers' own scoping. The static create() only wraps providers in a new factory.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.WXLoginBindMobileModel;
import com.evmelia.partner.tool.mvp.model.WXLoginBindMobileModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WXLoginBindMobileModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class WXLoginBindMobileModelFactory implements Factory<WXLoginBindMobileModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WXLoginBindMobileModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WXLoginBindMobileModel get() {
        // The repository manager is the only constructor argument; gson and application are
        // assigned through the injector class after construction finishes.
        WXLoginBindMobileModel instance = new WXLoginBindMobileModel(repositoryManagerProvider.get());
        WXLoginBindMobileModelInjector.setGson(instance, gsonProvider.get());
        WXLoginBindMobileModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static WXLoginBindMobileModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WXLoginBindMobileModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs only the constructor, leaving gson and application for the caller to set.
     */
    public static WXLoginBindMobileModel newInstance(IRepositoryManager repositoryManager) {
        return new WXLoginBindMobileModel(repositoryManager);
    }
}
