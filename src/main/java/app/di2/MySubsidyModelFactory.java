/*
 * Supplies MySubsidyModel objects through Dagger. get() builds the model with the repository
 * manager, then MySubsidyModelInjector sets gson and application on the new instance. The
 * providers are resolved per call, so each get() returns a separate model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MySubsidyModel;
import com.evmelia.partner.tool.mvp.model.MySubsidyModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MySubsidyModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MySubsidyModelFactory implements Factory<MySubsidyModel> {
    /**
     * These are kept as providers and queried again on every get(); the providers' scoping decides
     * whether a Gson or Application is shared.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MySubsidyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MySubsidyModel get() {
        MySubsidyModel instance = new MySubsidyModel(repositoryManagerProvider.get());
        // The setters need the instance created above, so they come after the constructor.
        MySubsidyModelInjector.setGson(instance, gsonProvider.get());
        MySubsidyModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MySubsidyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MySubsidyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This calls only the constructor; MySubsidyModelInjector is not used, so gson and application
     * must be set by the caller.
     */
    public static MySubsidyModel newInstance(IRepositoryManager repositoryManager) {
        return new MySubsidyModel(repositoryManager);
    }
}
