/*
 * Supplies DiscoverShareVideoModel objects through Dagger's Factory interface. The providers are
 * held from construction and read only when get() runs. get() passes the repository manager to the
 * constructor, then calls DiscoverShareVideoModelInjector twice on the new instance, first for
 * gson and then for application.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.DiscoverShareVideoModel;
import com.evmelia.partner.tool.mvp.model.DiscoverShareVideoModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DiscoverShareVideoModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class DiscoverShareVideoModelFactory implements Factory<DiscoverShareVideoModel> {
    /**
     * Its value is passed into the model's constructor; the other two providers feed setters
     * instead.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DiscoverShareVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DiscoverShareVideoModel get() {
        // Every call creates a fresh model, and the setters below depend on it already existing.
        DiscoverShareVideoModel instance = new DiscoverShareVideoModel(repositoryManagerProvider.get());
        DiscoverShareVideoModelInjector.setGson(instance, gsonProvider.get());
        DiscoverShareVideoModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor with an identical parameter order.
     */
    public static DiscoverShareVideoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DiscoverShareVideoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Gives a model built only from the given repository manager; gson and application are not set
     * here.
     */
    public static DiscoverShareVideoModel newInstance(IRepositoryManager repositoryManager) {
        return new DiscoverShareVideoModel(repositoryManager);
    }
}
