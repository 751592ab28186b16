/*
 * Builds ProfitsDetailMonthModel objects on demand. get() resolves the repository manager first to
 * construct the model. It then passes the new instance to ProfitsDetailMonthModelInjector for gson
 * and application. The factory stores only providers, so every call reads them again.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ProfitsDetailMonthModel;
import com.evmelia.partner.tool.mvp.model.ProfitsDetailMonthModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ProfitsDetailMonthModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class ProfitsDetailMonthModelFactory implements Factory<ProfitsDetailMonthModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Records the providers without calling them, deferring every lookup to get().
     */
    public ProfitsDetailMonthModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Three provider calls per invocation, in the order repository manager, gson, application. The
     * model's constructor cannot rely on the injected members, since they are applied after it
     * returns.
     */
    @Override
    public ProfitsDetailMonthModel get() {
        ProfitsDetailMonthModel instance = new ProfitsDetailMonthModel(repositoryManagerProvider.get());
        ProfitsDetailMonthModelInjector.setGson(instance, gsonProvider.get());
        ProfitsDetailMonthModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ProfitsDetailMonthModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProfitsDetailMonthModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructs without member setting, so the caller must supply gson and application.
     */
    public static ProfitsDetailMonthModel newInstance(IRepositoryManager repositoryManager) {
        return new ProfitsDetailMonthModel(repositoryManager);
    }
}
