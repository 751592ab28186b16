/*
 * Supplies MyMachineModel objects through Dagger. get() builds the model with the repository
 * manager, then passes the instance to MyMachineModelInjector to set gson and application. The
 * providers are read only inside get(), and no model is cached, so each call returns a new one.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MyMachineModel;
import com.evmelia.partner.tool.mvp.model.MyMachineModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyMachineModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MyMachineModelFactory implements Factory<MyMachineModel> {
    /**
     * These are stored as providers and asked again on every get(); whether objects are shared
     * comes from the providers' scoping.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyMachineModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyMachineModel get() {
        MyMachineModel instance = new MyMachineModel(repositoryManagerProvider.get());
        // These setters act on the instance built above, so they can only run after the
        // constructor.
        MyMachineModelInjector.setGson(instance, gsonProvider.get());
        MyMachineModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyMachineModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyMachineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This calls the constructor alone and skips MyMachineModelInjector, so gson and application
     * remain for the caller to set.
     */
    public static MyMachineModel newInstance(IRepositoryManager repositoryManager) {
        return new MyMachineModel(repositoryManager);
    }
}
