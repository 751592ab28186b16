/*
 * Supplies MachineDeliverRecordDetailModel objects: each get() builds the model from the
 * repository manager provider. It then calls the model's own setGson and setApplication with
 * values from the other two providers, and create() is the static route to a factory.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineDeliverRecordDetailModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineDeliverRecordDetailModel from the repository manager on each get() and sets
 * its gson and application.
 */
public final class MachineDeliverRecordDetailModelFactory implements Factory<MachineDeliverRecordDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Keeps the providers unresolved; a null provider is only noticed as a NullPointerException
     * inside get().
     */
    public MachineDeliverRecordDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * No instance is reused, so each call gives a separate model with its own setters applied.
     */
    @Override
    public MachineDeliverRecordDetailModel get() {
        MachineDeliverRecordDetailModel instance = new MachineDeliverRecordDetailModel(repositoryManagerProvider.get());
        // The setters act on the built object, which is why they follow construction.
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    public static MachineDeliverRecordDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineDeliverRecordDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Leaves gson and application unset, unlike get(), and takes the repository manager directly.
     */
    public static MachineDeliverRecordDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineDeliverRecordDetailModel(repositoryManager);
    }
}
