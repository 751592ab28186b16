/*
 * Supplies BankNameListModel objects on demand. The constructor only stores three providers; get()
 * resolves them, builds the model around the repository manager, and passes the Gson and
 * Application to BankNameListModelInjector. Nothing is cached, so two get() calls give two
 * separate models.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.BankNameListModel;
import com.evmelia.partner.tool.mvp.model.BankNameListModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BankNameListModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class BankNameListModelFactory implements Factory<BankNameListModel> {
    /**
     * The providers are kept unresolved here, so no dependency is fetched until get() runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BankNameListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BankNameListModel get() {
        BankNameListModel instance = new BankNameListModel(repositoryManagerProvider.get());
        // Gson and Application are set only after construction, so the model's constructor cannot
        // see either of them.
        BankNameListModelInjector.setGson(instance, gsonProvider.get());
        BankNameListModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static BankNameListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BankNameListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from a repository manager alone; unlike get(), it sets neither Gson nor
     * Application.
     */
    public static BankNameListModel newInstance(IRepositoryManager repositoryManager) {
        return new BankNameListModel(repositoryManager);
    }
}
