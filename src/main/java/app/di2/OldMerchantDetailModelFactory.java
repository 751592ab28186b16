/*
 * Supplies OldMerchantDetailModel objects through Dagger. get() constructs the model with the
 * repository manager, then OldMerchantDetailModelInjector sets gson and application on that same
 * instance. The providers are read inside get() only, so creating the factory resolves nothing and
 * each call returns a separate model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.OldMerchantDetailModel;
import com.evmelia.partner.tool.mvp.model.OldMerchantDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OldMerchantDetailModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class OldMerchantDetailModelFactory implements Factory<OldMerchantDetailModel> {
    /**
     * These are kept unresolved and asked again on each get(); the providers' own scoping decides
     * whether objects are shared between models.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OldMerchantDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OldMerchantDetailModel get() {
        OldMerchantDetailModel instance = new OldMerchantDetailModel(repositoryManagerProvider.get());
        // The injector needs the instance built above, so these two calls have to follow the
        // constructor.
        OldMerchantDetailModelInjector.setGson(instance, gsonProvider.get());
        OldMerchantDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static OldMerchantDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new OldMerchantDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs here; OldMerchantDetailModelInjector is not called, so gson and
     * application remain for the caller to set.
     */
    public static OldMerchantDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new OldMerchantDetailModel(repositoryManager);
    }
}
