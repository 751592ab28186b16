/*
 * Builds DisplaceDetailModel objects for Dagger. Unlike the sibling factories that go through an
 * injector class, get() here calls setGson and setApplication directly on the model, after
 * building it with the repository manager. The providers are only read inside get().
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.DisplaceDetailModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DisplaceDetailModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class DisplaceDetailModelFactory implements Factory<DisplaceDetailModel> {
    /**
     * Resolved anew on each get() call and handed to the model's constructor.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DisplaceDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DisplaceDetailModel get() {
        // A fresh model each call; it must exist before the two setter calls that follow.
        DisplaceDetailModel instance = new DisplaceDetailModel(repositoryManagerProvider.get());
        // The setter is called directly on the model rather than through a separate injector
        // class.
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    public static DisplaceDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DisplaceDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Performs only the constructor step; neither setter is invoked here.
     */
    public static DisplaceDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new DisplaceDetailModel(repositoryManager);
    }
}
