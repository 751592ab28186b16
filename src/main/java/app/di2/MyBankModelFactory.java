/*
 * Supplies MyBankModel objects through Dagger. get() constructs the model with the repository
 * manager, then MyBankModelInjector sets gson and application on that instance. The providers are
 * resolved on each call, so every get() produces a new model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MyBankModel;
import com.evmelia.partner.tool.mvp.model.MyBankModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyBankModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MyBankModelFactory implements Factory<MyBankModel> {
    /**
     * These are held unresolved; each get() asks them again, and their own scoping decides whether
     * models share objects.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyBankModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyBankModel get() {
        MyBankModel instance = new MyBankModel(repositoryManagerProvider.get());
        // The injector needs the instance created above, so both setter calls must follow the
        // constructor.
        MyBankModelInjector.setGson(instance, gsonProvider.get());
        MyBankModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyBankModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyBankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs here and MyBankModelInjector is never called, so gson and
     * application are left for the caller to set.
     */
    public static MyBankModel newInstance(IRepositoryManager repositoryManager) {
        return new MyBankModel(repositoryManager);
    }
}
