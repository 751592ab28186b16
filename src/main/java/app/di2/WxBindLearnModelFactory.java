/*
 * Acts as the Dagger factory for WxBindLearnModel and returns a different instance from every
 * get(). The three providers are queried fresh on each call. The repository manager feeds the
 * constructor, and Gson and Application are applied afterwards through WxBindLearnModelInjector.
 * Any sharing of those dependencies between models therefore comes from the providers, not from
 * this class.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.WxBindLearnModel;
import com.evmelia.partner.tool.mvp.model.WxBindLearnModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WxBindLearnModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class WxBindLearnModelFactory implements Factory<WxBindLearnModel> {
    /**
     * Providers rather than values, so resolution is deferred to get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WxBindLearnModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WxBindLearnModel get() {
        // The injector setters need this instance, so construction must come first, before gson or
        // application is set.
        WxBindLearnModel instance = new WxBindLearnModel(repositoryManagerProvider.get());
        WxBindLearnModelInjector.setGson(instance, gsonProvider.get());
        WxBindLearnModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static WxBindLearnModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WxBindLearnModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor-only; gson and application stay unassigned.
     */
    public static WxBindLearnModel newInstance(IRepositoryManager repositoryManager) {
        return new WxBindLearnModel(repositoryManager);
    }
}
