/*
 * Supplies NoticeListPageModel objects through Dagger. get() builds the model with the repository
 * manager, then NoticeListPageModelInjector sets gson and application on the new instance. The
 * providers are resolved only when get() runs and nothing is cached, so every call returns a
 * distinct model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.NoticeListPageModel;
import com.evmelia.partner.tool.mvp.model.NoticeListPageModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NoticeListPageModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class NoticeListPageModelFactory implements Factory<NoticeListPageModel> {
    /**
     * These are held as providers, so every get() queries them again; whether models share a Gson
     * or Application depends on those providers.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NoticeListPageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NoticeListPageModel get() {
        NoticeListPageModel instance = new NoticeListPageModel(repositoryManagerProvider.get());
        // The setters act on the constructed instance, so they can only run after the constructor
        // call.
        NoticeListPageModelInjector.setGson(instance, gsonProvider.get());
        NoticeListPageModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static NoticeListPageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NoticeListPageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This passes only the repository manager and never calls NoticeListPageModelInjector, so gson
     * and application are left to the caller.
     */
    public static NoticeListPageModel newInstance(IRepositoryManager repositoryManager) {
        return new NoticeListPageModel(repositoryManager);
    }
}
