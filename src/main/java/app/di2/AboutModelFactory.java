/*
 * Supplies AboutModel objects to an injection graph and keeps no instance of its own. A component
 * that wants one shared model wraps this factory in DoubleCheck, as the component classes do.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.AboutModel;
import com.evmelia.partner.tool.mvp.model.AboutModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AboutModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class AboutModelFactory implements Factory<AboutModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AboutModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AboutModel get() {
        // The constructor runs before Gson and Application are set, so the model cannot use them
        // inside its constructor.
        AboutModel instance = new AboutModel(repositoryManagerProvider.get());
        AboutModelInjector.setGson(instance, gsonProvider.get());
        AboutModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AboutModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Same as calling the constructor; the three providers are stored and not called until
        // get().
        return new AboutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only calls the constructor, so unlike get() the result has no Gson or Application set.
     */
    public static AboutModel newInstance(IRepositoryManager repositoryManager) {
        return new AboutModel(repositoryManager);
    }
}
