/*
 * Supplies ChangePwdModel objects on demand. The constructor stores three providers without
 * calling them. get() builds the model from the repository manager, then passes Gson and
 * Application to ChangePwdModelInjector, in that order. No instance is shared, so every call
 * yields a fresh model with freshly resolved dependencies.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ChangePwdModel;
import com.evmelia.partner.tool.mvp.model.ChangePwdModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChangePwdModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class ChangePwdModelFactory implements Factory<ChangePwdModel> {
    /**
     * Resolved lazily in get(), once per model built, never in the constructor.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangePwdModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangePwdModel get() {
        ChangePwdModel instance = new ChangePwdModel(repositoryManagerProvider.get());
        // Gson is set before Application; both are set only after the model exists, so its
        // constructor cannot use them.
        ChangePwdModelInjector.setGson(instance, gsonProvider.get());
        ChangePwdModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ChangePwdModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangePwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager reaches this model; the two injector steps from get() are
     * skipped.
     */
    public static ChangePwdModel newInstance(IRepositoryManager repositoryManager) {
        return new ChangePwdModel(repositoryManager);
    }
}
