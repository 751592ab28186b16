/*
 * Builds MachineSwitchRecordModel objects on request: get() resolves the repository manager to
 * construct the model, then hands gson and application to MachineSwitchRecordModelInjector. The
 * static create() builds the factory over the three providers it keeps.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineSwitchRecordModel;
import com.evmelia.partner.tool.mvp.model.MachineSwitchRecordModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineSwitchRecordModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class MachineSwitchRecordModelFactory implements Factory<MachineSwitchRecordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The providers are held unresolved until get() runs.
     */
    public MachineSwitchRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * A new model comes back from each call; the factory keeps no instance between calls, and any
     * sharing depends on what the providers themselves return.
     */
    @Override
    public MachineSwitchRecordModel get() {
        MachineSwitchRecordModel instance = new MachineSwitchRecordModel(repositoryManagerProvider.get());
        // Gson is injected first, then application, both onto the already built model.
        MachineSwitchRecordModelInjector.setGson(instance, gsonProvider.get());
        MachineSwitchRecordModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MachineSwitchRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineSwitchRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Bypasses the providers and the injector, so only the repository manager reaches the model.
     */
    public static MachineSwitchRecordModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineSwitchRecordModel(repositoryManager);
    }
}
