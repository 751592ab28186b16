/*
 * Creates MachineSearchResultModel objects from three providers: get() builds the model with the
 * repository manager and then calls its own setGson and setApplication. create() is a static
 * wrapper around the constructor.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MachineSearchResultModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MachineSearchResultModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class MachineSearchResultModelFactory implements Factory<MachineSearchResultModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The providers are stored as given and first called inside get().
     */
    public MachineSearchResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call returns a newly built model, and each provider is queried once per call.
     */
    @Override
    public MachineSearchResultModel get() {
        MachineSearchResultModel instance = new MachineSearchResultModel(repositoryManagerProvider.get());
        // These setters need the constructed object, so they run after the constructor.
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    public static MachineSearchResultModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MachineSearchResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model holding only the repository manager; neither setter is called on this path.
     */
    public static MachineSearchResultModel newInstance(IRepositoryManager repositoryManager) {
        return new MachineSearchResultModel(repositoryManager);
    }
}
