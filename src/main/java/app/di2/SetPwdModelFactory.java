/*
 * Creates SetPwdModel objects on request. get() resolves the repository manager for construction,
 * then SetPwdModelInjector sets gson and application on the new object. The factory holds only
 * providers and keeps no model between calls.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.SetPwdModel;
import com.evmelia.partner.tool.mvp.model.SetPwdModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SetPwdModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class SetPwdModelFactory implements Factory<SetPwdModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without invoking them, so lookups wait until get().
     */
    public SetPwdModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Three provider calls in fixed order: the repository manager for the constructor, then gson
     * and application through the injector. A new instance is returned every time.
     */
    @Override
    public SetPwdModel get() {
        SetPwdModel instance = new SetPwdModel(repositoryManagerProvider.get());
        SetPwdModelInjector.setGson(instance, gsonProvider.get());
        SetPwdModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static SetPwdModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SetPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model without member injection, so gson and application stay unset.
     */
    public static SetPwdModel newInstance(IRepositoryManager repositoryManager) {
        return new SetPwdModel(repositoryManager);
    }
}
