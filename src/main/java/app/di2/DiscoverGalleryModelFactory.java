/*
 * Supplies DiscoverGalleryModel objects through Dagger's Factory contract. The three providers are
 * stored when the factory is built and are only asked for values inside get(). There the model is
 * built with the repository manager, and DiscoverGalleryModelInjector then sets its gson and
 * application.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.DiscoverGalleryModel;
import com.evmelia.partner.tool.mvp.model.DiscoverGalleryModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DiscoverGalleryModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class DiscoverGalleryModelFactory implements Factory<DiscoverGalleryModel> {
    /**
     * Queried once per get() call, and its result goes to the model's constructor rather than to a
     * setter.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DiscoverGalleryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DiscoverGalleryModel get() {
        // Each call builds a fresh model, since no instance is cached here; the constructor must
        // run first because both setters need the instance.
        DiscoverGalleryModel instance = new DiscoverGalleryModel(repositoryManagerProvider.get());
        DiscoverGalleryModelInjector.setGson(instance, gsonProvider.get());
        DiscoverGalleryModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static DiscoverGalleryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DiscoverGalleryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from a repository manager the caller has already resolved; neither injector
     * setter is called on this path.
     */
    public static DiscoverGalleryModel newInstance(IRepositoryManager repositoryManager) {
        return new DiscoverGalleryModel(repositoryManager);
    }
}
