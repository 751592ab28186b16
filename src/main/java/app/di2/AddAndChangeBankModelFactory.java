/*
 * Supplies AddAndChangeBankModel objects to an injection graph without keeping any instance. Each
 * get() returns a new model, so a caller that needs a single shared model must wrap this factory
 * in DoubleCheck.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.AddAndChangeBankModel;
import com.evmelia.partner.tool.mvp.model.AddAndChangeBankModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AddAndChangeBankModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class AddAndChangeBankModelFactory implements Factory<AddAndChangeBankModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddAndChangeBankModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AddAndChangeBankModel get() {
        // The constructor receives only the repository manager; Gson and Application are set
        // afterwards, so neither is available inside the model's constructor.
        AddAndChangeBankModel instance = new AddAndChangeBankModel(repositoryManagerProvider.get());
        AddAndChangeBankModelInjector.setGson(instance, gsonProvider.get());
        AddAndChangeBankModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AddAndChangeBankModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Same as calling the constructor; none of the providers is called until get().
        return new AddAndChangeBankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only calls the constructor, so unlike get() the returned model has no Gson or Application
     * set.
     */
    public static AddAndChangeBankModel newInstance(IRepositoryManager repositoryManager) {
        return new AddAndChangeBankModel(repositoryManager);
    }
}
