/*
 * Provides SettingModel objects. get() constructs the model with a repository manager and then
 * passes it to SettingModelInjector, which sets gson followed by application. Every call consults
 * the providers again and returns a new instance.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.SettingModel;
import com.evmelia.partner.tool.mvp.model.SettingModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SettingModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class SettingModelFactory implements Factory<SettingModel> {
    /**
     * Read inside get(), so each model gets whatever repository manager this provider supplies at
     * that time.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SettingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Member injection follows construction because the injector needs an existing object. The
     * constructor therefore cannot depend on gson or application.
     */
    @Override
    public SettingModel get() {
        SettingModel instance = new SettingModel(repositoryManagerProvider.get());
        SettingModelInjector.setGson(instance, gsonProvider.get());
        SettingModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static wrapper passing the providers unchanged to the constructor.
     */
    public static SettingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model with only its constructor dependency, leaving gson and application unset.
     */
    public static SettingModel newInstance(IRepositoryManager repositoryManager) {
        return new SettingModel(repositoryManager);
    }
}
