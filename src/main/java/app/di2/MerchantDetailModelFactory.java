/*
 * Supplies MerchantDetailModel objects through Dagger. get() constructs the model with the
 * repository manager, then passes the new instance, gson and application to
 * MerchantDetailModelInjector. The providers are only read inside get(), so each call builds a
 * separate model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MerchantDetailModel;
import com.evmelia.partner.tool.mvp.model.MerchantDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MerchantDetailModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MerchantDetailModelFactory implements Factory<MerchantDetailModel> {
    /**
     * These are kept as providers rather than resolved values, so every get() asks them again;
     * their own scoping decides whether models share a Gson or Application.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MerchantDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MerchantDetailModel get() {
        MerchantDetailModel instance = new MerchantDetailModel(repositoryManagerProvider.get());
        // The setters take the already built instance, so they can only run after the constructor
        // call above.
        MerchantDetailModelInjector.setGson(instance, gsonProvider.get());
        MerchantDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MerchantDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MerchantDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager is passed here and no injector setter is called, so gson and
     * application are left to the caller.
     */
    public static MerchantDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new MerchantDetailModel(repositoryManager);
    }
}
