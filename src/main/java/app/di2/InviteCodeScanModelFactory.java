/*
 * Supplies InviteCodeScanModel objects through Dagger's Factory interface. get() resolves the
 * three stored providers and builds the model from the repository manager. It then hands gson and
 * application to InviteCodeScanModelInjector, and create() is the static way to wire the factory.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.InviteCodeScanModel;
import com.evmelia.partner.tool.mvp.model.InviteCodeScanModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new InviteCodeScanModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class InviteCodeScanModelFactory implements Factory<InviteCodeScanModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only keeps the providers and calls none of them, so a null provider fails with a
     * NullPointerException at the first get(), not here.
     */
    public InviteCodeScanModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Nothing is cached, so each call yields a new model; the setters run after construction
     * because they need the built instance.
     */
    @Override
    public InviteCodeScanModel get() {
        InviteCodeScanModel instance = new InviteCodeScanModel(repositoryManagerProvider.get());
        InviteCodeScanModelInjector.setGson(instance, gsonProvider.get());
        InviteCodeScanModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static InviteCodeScanModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InviteCodeScanModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips the gson and application steps, leaving a model that holds only the repository
     * manager.
     */
    public static InviteCodeScanModel newInstance(IRepositoryManager repositoryManager) {
        return new InviteCodeScanModel(repositoryManager);
    }
}
