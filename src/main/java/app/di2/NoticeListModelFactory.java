/*
 * Supplies NoticeListModel objects through Dagger. get() constructs the model with the repository
 * manager, then NoticeListModelInjector sets gson and application on that instance. The providers
 * are read only inside get(), so each call yields a new model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.NoticeListModel;
import com.evmelia.partner.tool.mvp.model.NoticeListModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NoticeListModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class NoticeListModelFactory implements Factory<NoticeListModel> {
    /**
     * These are stored unresolved and asked again on each get(); any sharing between models comes
     * from the providers' own scoping.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NoticeListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NoticeListModel get() {
        NoticeListModel instance = new NoticeListModel(repositoryManagerProvider.get());
        // Both injector calls take the instance built above, so they must follow the constructor.
        NoticeListModelInjector.setGson(instance, gsonProvider.get());
        NoticeListModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static NoticeListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NoticeListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs here and NoticeListModelInjector is skipped, so gson and
     * application are left for the caller to supply.
     */
    public static NoticeListModel newInstance(IRepositoryManager repositoryManager) {
        return new NoticeListModel(repositoryManager);
    }
}
