/*
 * Supplies MyMerchantListModel objects through Dagger. get() constructs the model with the
 * repository manager, then MyMerchantListModelInjector sets gson and application on the new
 * instance. The providers are resolved only when get() runs, so each call yields a separate model
 * and building the factory resolves nothing.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MyMerchantListModel;
import com.evmelia.partner.tool.mvp.model.MyMerchantListModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyMerchantListModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MyMerchantListModelFactory implements Factory<MyMerchantListModel> {
    /**
     * These are kept unresolved and queried again on each get(); the providers' own scoping
     * decides whether models share a Gson or Application.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyMerchantListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyMerchantListModel get() {
        MyMerchantListModel instance = new MyMerchantListModel(repositoryManagerProvider.get());
        // The setters need the constructed instance, so they follow the constructor call.
        MyMerchantListModelInjector.setGson(instance, gsonProvider.get());
        MyMerchantListModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyMerchantListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyMerchantListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager goes in here; MyMerchantListModelInjector is not called, so gson
     * and application are the caller's job.
     */
    public static MyMerchantListModel newInstance(IRepositoryManager repositoryManager) {
        return new MyMerchantListModel(repositoryManager);
    }
}
