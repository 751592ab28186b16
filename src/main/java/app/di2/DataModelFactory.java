/*
 * Supplies DataModel objects on demand. get() resolves the repository manager to construct the
 * model, then passes Gson and Application to DataModelInjector in that order. Only providers are
 * stored, and no built model is kept, so each get() gives a new instance.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.DataModel;
import com.evmelia.partner.tool.mvp.model.DataModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DataModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class DataModelFactory implements Factory<DataModel> {
    /**
     * Lookup is deferred to get() and repeated for each model, rather than done once here.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DataModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DataModel get() {
        DataModel instance = new DataModel(repositoryManagerProvider.get());
        // Both values arrive after the constructor returns, so it cannot rely on them.
        DataModelInjector.setGson(instance, gsonProvider.get());
        DataModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static DataModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Unlike get(), this leaves Gson and Application unset on the returned model.
     */
    public static DataModel newInstance(IRepositoryManager repositoryManager) {
        return new DataModel(repositoryManager);
    }
}
