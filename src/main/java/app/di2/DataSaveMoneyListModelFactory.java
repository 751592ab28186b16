/*
 * Supplies DataSaveMoneyListModel objects on demand. The constructor records three providers
 * without calling them. get() resolves the repository manager to build the model, then injects the
 * resolved Gson and Application through DataSaveMoneyListModelInjector. Nothing is memoised, so
 * every get() returns its own freshly injected model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.DataSaveMoneyListModel;
import com.evmelia.partner.tool.mvp.model.DataSaveMoneyListModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DataSaveMoneyListModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class DataSaveMoneyListModelFactory implements Factory<DataSaveMoneyListModel> {
    /**
     * Each provider is called once per get(), so values are fetched per model rather than fixed
     * when the factory is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DataSaveMoneyListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DataSaveMoneyListModel get() {
        DataSaveMoneyListModel instance = new DataSaveMoneyListModel(repositoryManagerProvider.get());
        // Gson is injected before Application, both after construction, so the model's constructor
        // sees neither.
        DataSaveMoneyListModelInjector.setGson(instance, gsonProvider.get());
        DataSaveMoneyListModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static shortcut equivalent to the constructor with the same providers.
     */
    public static DataSaveMoneyListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DataSaveMoneyListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model built only from the repository manager; the injection steps of get() are
     * skipped.
     */
    public static DataSaveMoneyListModel newInstance(IRepositoryManager repositoryManager) {
        return new DataSaveMoneyListModel(repositoryManager);
    }
}
