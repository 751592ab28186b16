/*
 * Provides MachineDeliverRecycleRecordModel objects through Dagger's Factory: the constructor or
 * create() stores three providers. get() resolves them in a fixed order, the repository manager
 * first to construct the model, then gson and application, both set through
 * MachineDeliverRecycleRecordModelInjector.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineDeliverRecycleRecordModel;
import com.evmelia.partner.tool.mvp.model.MachineDeliverRecycleRecordModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineDeliverRecycleRecordModel from the repository manager on each get() and sets
 * its gson and application.
 */
public final class MachineDeliverRecycleRecordModelFactory implements Factory<MachineDeliverRecycleRecordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Assigns the providers only; calling get() on a null one later throws NullPointerException.
     */
    public MachineDeliverRecycleRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new model each time; nothing is stored between calls.
     */
    @Override
    public MachineDeliverRecycleRecordModel get() {
        MachineDeliverRecycleRecordModel instance = new MachineDeliverRecycleRecordModel(repositoryManagerProvider.get());
        // The injector needs the already constructed instance, so these two calls must stay after
        // the constructor call.
        MachineDeliverRecycleRecordModelInjector.setGson(instance, gsonProvider.get());
        MachineDeliverRecycleRecordModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MachineDeliverRecycleRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineDeliverRecycleRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Takes a repository manager directly and returns the model without gson or application.
     */
    public static MachineDeliverRecycleRecordModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineDeliverRecycleRecordModel(repositoryManager);
    }
}
