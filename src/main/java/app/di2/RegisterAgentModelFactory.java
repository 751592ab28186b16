/*
 * Supplies RegisterAgentModel objects. Unlike the sibling factories, get() sets gson and
 * application by calling the model's own setters rather than a separate injector class. Those
 * setters must therefore stay reachable from this package.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.RegisterAgentModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RegisterAgentModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class RegisterAgentModelFactory implements Factory<RegisterAgentModel> {
    /**
     * Resolved once per get(), so sharing a repository manager between models depends on this
     * provider's scoping.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RegisterAgentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The model is constructed first, and then its setters receive gson followed by application.
     * Each call returns a distinct instance.
     */
    @Override
    public RegisterAgentModel get() {
        RegisterAgentModel instance = new RegisterAgentModel(repositoryManagerProvider.get());
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static RegisterAgentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RegisterAgentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls no setters, so the returned model has no gson or application yet.
     */
    public static RegisterAgentModel newInstance(IRepositoryManager repositoryManager) {
        return new RegisterAgentModel(repositoryManager);
    }
}
