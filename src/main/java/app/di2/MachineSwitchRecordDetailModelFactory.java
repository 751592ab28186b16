/*
 * Supplies MachineSwitchRecordDetailModel objects through Dagger's Factory: the constructor or
 * create() records three providers. get() uses them in order, the repository manager to build the
 * model, then gson and application passed through MachineSwitchRecordDetailModelInjector.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineSwitchRecordDetailModel;
import com.evmelia.partner.tool.mvp.model.MachineSwitchRecordDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineSwitchRecordDetailModel from the repository manager on each get() and sets
 * its gson and application.
 */
public final class MachineSwitchRecordDetailModelFactory implements Factory<MachineSwitchRecordDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only assigns fields; a null provider is not detected here and throws NullPointerException
     * later in get().
     */
    public MachineSwitchRecordDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call asks every provider once and returns a model that no other call shares.
     */
    @Override
    public MachineSwitchRecordDetailModel get() {
        MachineSwitchRecordDetailModel instance = new MachineSwitchRecordDetailModel(repositoryManagerProvider.get());
        // The injector calls need the constructed instance, so they must stay after the
        // constructor call.
        MachineSwitchRecordDetailModelInjector.setGson(instance, gsonProvider.get());
        MachineSwitchRecordDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MachineSwitchRecordDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineSwitchRecordDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model built only from the given manager; gson and application are not set on it.
     */
    public static MachineSwitchRecordDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineSwitchRecordDetailModel(repositoryManager);
    }
}
