/*
 * Supplies MyAddressListModel objects through Dagger. get() builds the model with the repository
 * manager, then MyAddressListModelInjector sets gson and application on the new instance.
 * Providers are read inside get() only, so construction of the factory resolves nothing and every
 * call returns a distinct model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.MyAddressListModel;
import com.evmelia.partner.tool.mvp.model.MyAddressListModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyAddressListModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class MyAddressListModelFactory implements Factory<MyAddressListModel> {
    /**
     * These are kept as providers and asked again on each get(); whether models share a Gson or
     * Application depends on those providers.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyAddressListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyAddressListModel get() {
        MyAddressListModel instance = new MyAddressListModel(repositoryManagerProvider.get());
        // The setters take the instance made by the constructor, so their place after it is
        // required.
        MyAddressListModelInjector.setGson(instance, gsonProvider.get());
        MyAddressListModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyAddressListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyAddressListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This passes only the repository manager and skips MyAddressListModelInjector, leaving gson
     * and application for the caller to set.
     */
    public static MyAddressListModel newInstance(IRepositoryManager repositoryManager) {
        return new MyAddressListModel(repositoryManager);
    }
}
