/*
 * Supplies AddAddressModel objects to an injection graph and keeps no instance itself. Each get()
 * returns a new model, so callers that want one shared model must wrap this factory in
 * DoubleCheck.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.AddAddressModel;
import com.evmelia.partner.tool.mvp.model.AddAddressModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AddAddressModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class AddAddressModelFactory implements Factory<AddAddressModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddAddressModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AddAddressModel get() {
        // The constructor runs before Gson and Application are set, so neither can be used inside
        // the model's constructor.
        AddAddressModel instance = new AddAddressModel(repositoryManagerProvider.get());
        AddAddressModelInjector.setGson(instance, gsonProvider.get());
        AddAddressModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AddAddressModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Same as calling the constructor; the providers are only called later, in get().
        return new AddAddressModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only calls the constructor, so unlike get() the returned model has no Gson or Application
     * set.
     */
    public static AddAddressModel newInstance(IRepositoryManager repositoryManager) {
        return new AddAddressModel(repositoryManager);
    }
}
