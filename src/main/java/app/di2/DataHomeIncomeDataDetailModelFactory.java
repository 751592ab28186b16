/*
 * Supplies DataHomeIncomeDataDetailModel objects on demand. The constructor keeps providers for
 * the repository manager, Gson and Application. get() builds the model from the repository
 * manager, then injects Gson and then Application through DataHomeIncomeDataDetailModelInjector.
 * No model is cached, so each call resolves all three providers again and returns a separate
 * instance.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.DataHomeIncomeDataDetailModel;
import com.evmelia.partner.tool.mvp.model.DataHomeIncomeDataDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DataHomeIncomeDataDetailModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class DataHomeIncomeDataDetailModelFactory implements Factory<DataHomeIncomeDataDetailModel> {
    /**
     * Providers are queried only inside get(), once for every model built, never when the factory
     * is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DataHomeIncomeDataDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DataHomeIncomeDataDetailModel get() {
        DataHomeIncomeDataDetailModel instance = new DataHomeIncomeDataDetailModel(repositoryManagerProvider.get());
        // Injection follows construction, so neither value is available to code running inside the
        // model's constructor.
        DataHomeIncomeDataDetailModelInjector.setGson(instance, gsonProvider.get());
        DataHomeIncomeDataDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that forwards its three providers to the constructor unchanged.
     */
    public static DataHomeIncomeDataDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DataHomeIncomeDataDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from a repository manager alone; Gson and Application remain unset by this
     * method.
     */
    public static DataHomeIncomeDataDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new DataHomeIncomeDataDetailModel(repositoryManager);
    }
}
