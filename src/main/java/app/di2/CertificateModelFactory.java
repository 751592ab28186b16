/*
 * Supplies CertificateModel objects on demand. get() builds a model from the repository manager
 * and then calls the model's own setGson and setApplication, with no separate injector class. Each
 * call resolves all three providers again and returns a new, uncached model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.CertificateModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CertificateModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class CertificateModelFactory implements Factory<CertificateModel> {
    /**
     * Stored as providers, not values, so each dependency is fetched per built model rather than
     * once per factory.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CertificateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CertificateModel get() {
        CertificateModel instance = new CertificateModel(repositoryManagerProvider.get());
        // Both setters run after the constructor, so any code in the constructor that needs Gson
        // or Application would find them unset.
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    public static CertificateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CertificateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Gives a bare model; the Gson and Application steps of get() are not applied here.
     */
    public static CertificateModel newInstance(IRepositoryManager repositoryManager) {
        return new CertificateModel(repositoryManager);
    }
}
