/*
 * Builds ForgetPwdModel objects for Dagger. The repository manager is supplied through the
 * constructor, and gson and application are applied afterwards by ForgetPwdModelInjector. All
 * three providers are read on each get() call rather than when the factory is created.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ForgetPwdModel;
import com.evmelia.partner.tool.mvp.model.ForgetPwdModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ForgetPwdModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class ForgetPwdModelFactory implements Factory<ForgetPwdModel> {
    /**
     * Read once per get() and passed into the model's constructor.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPwdModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ForgetPwdModel get() {
        // No instance is kept between calls; the setters below operate on this newly built one.
        ForgetPwdModel instance = new ForgetPwdModel(repositoryManagerProvider.get());
        ForgetPwdModelInjector.setGson(instance, gsonProvider.get());
        ForgetPwdModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor with matching parameters.
     */
    public static ForgetPwdModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ForgetPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only constructs the model; the two injector steps of get() are left out.
     */
    public static ForgetPwdModel newInstance(IRepositoryManager repositoryManager) {
        return new ForgetPwdModel(repositoryManager);
    }
}
