/*
 * Produces InviteModel objects on request: each get() pulls the repository manager, gson and
 * application from the providers kept at construction. It builds the model with the first and
 * passes the other two through InviteModelInjector before returning it.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.InviteModel;
import com.evmelia.partner.tool.mvp.model.InviteModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new InviteModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class InviteModelFactory implements Factory<InviteModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without resolving them, so lookups wait until get() is called.
     */
    public InviteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call constructs a separate InviteModel and queries each provider exactly once.
     */
    @Override
    public InviteModel get() {
        InviteModel instance = new InviteModel(repositoryManagerProvider.get());
        // Construction must come first because the injector writes onto the existing instance.
        InviteModelInjector.setGson(instance, gsonProvider.get());
        InviteModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static InviteModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InviteModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Bypasses the providers entirely; the returned model gets no gson or application.
     */
    public static InviteModel newInstance(IRepositoryManager repositoryManager) {
        return new InviteModel(repositoryManager);
    }
}
