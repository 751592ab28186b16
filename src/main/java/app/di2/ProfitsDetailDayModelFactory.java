/*
 * Produces ProfitsDetailDayModel objects for injection. get() resolves a repository manager to
 * construct the model, then ProfitsDetailDayModelInjector applies gson and application to it. The
 * three providers remain unresolved until that call, and no model is retained afterwards.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ProfitsDetailDayModel;
import com.evmelia.partner.tool.mvp.model.ProfitsDetailDayModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ProfitsDetailDayModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class ProfitsDetailDayModelFactory implements Factory<ProfitsDetailDayModel> {
    /**
     * Asked for a value inside every get(), so whether models share a repository manager follows
     * from this provider's scoping.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ProfitsDetailDayModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The instance is created before its members are set, since the injector needs an object to
     * write into. Gson comes before application, and a new model is returned per call.
     */
    @Override
    public ProfitsDetailDayModel get() {
        ProfitsDetailDayModel instance = new ProfitsDetailDayModel(repositoryManagerProvider.get());
        ProfitsDetailDayModelInjector.setGson(instance, gsonProvider.get());
        ProfitsDetailDayModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point with the same arguments as the constructor.
     */
    public static ProfitsDetailDayModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProfitsDetailDayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model with only its constructor dependency, leaving gson and application unset.
     */
    public static ProfitsDetailDayModel newInstance(IRepositoryManager repositoryManager) {
        return new ProfitsDetailDayModel(repositoryManager);
    }
}
