/*
 * Supplies MachineScanCodeModel objects to the Dagger graph: the providers kept by the constructor
 * are resolved only inside get(). get() builds the model from the repository manager and then
 * passes gson and application to MachineScanCodeModelInjector.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineScanCodeModel;
import com.evmelia.partner.tool.mvp.model.MachineScanCodeModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineScanCodeModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MachineScanCodeModelFactory implements Factory<MachineScanCodeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * No provider is resolved at construction; resolution happens per get() call.
     */
    public MachineScanCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * A new model is created on each call and the factory holds no reference to it afterwards.
     */
    @Override
    public MachineScanCodeModel get() {
        MachineScanCodeModel instance = new MachineScanCodeModel(repositoryManagerProvider.get());
        // The injector writes into the constructed instance, so this step must follow the
        // constructor call.
        MachineScanCodeModelInjector.setGson(instance, gsonProvider.get());
        MachineScanCodeModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MachineScanCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineScanCodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips the injector, so the model returned here has no gson or application.
     */
    public static MachineScanCodeModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineScanCodeModel(repositoryManager);
    }
}
