/*
 * Supplies MyPartnerModel objects through Dagger. get() builds the model with the repository
 * manager, then MyPartnerModelInjector sets gson and application on that instance. Nothing is
 * resolved until get() is called, and each call returns a new model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MyPartnerModel;
import com.evmelia.partner.tool.mvp.model.MyPartnerModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyPartnerModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MyPartnerModelFactory implements Factory<MyPartnerModel> {
    /**
     * Held as providers, so each get() asks them again; any sharing of Gson or Application between
     * models depends on those providers' scoping.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyPartnerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyPartnerModel get() {
        MyPartnerModel instance = new MyPartnerModel(repositoryManagerProvider.get());
        // Both setters take the instance made above, so they must come after the constructor.
        MyPartnerModelInjector.setGson(instance, gsonProvider.get());
        MyPartnerModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyPartnerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyPartnerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This runs only the constructor and never MyPartnerModelInjector, so gson and application are
     * left to the caller.
     */
    public static MyPartnerModel newInstance(IRepositoryManager repositoryManager) {
        return new MyPartnerModel(repositoryManager);
    }
}
