/*
 * Produces ExchangeRecordDetailModel instances when Dagger requests one. The constructor stores
 * the providers without reading them. get() constructs the model with the repository manager, then
 * calls setGson and setApplication directly on it, in that order.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ExchangeRecordDetailModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ExchangeRecordDetailModel from the repository manager on each get() and sets its
 * gson and application.
 */
public final class ExchangeRecordDetailModelFactory implements Factory<ExchangeRecordDetailModel> {
    /**
     * Consulted once per get(); its value becomes the model's constructor argument.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ExchangeRecordDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExchangeRecordDetailModel get() {
        // Nothing is cached, so each call returns a distinct model that the following setters then
        // fill in.
        ExchangeRecordDetailModel instance = new ExchangeRecordDetailModel(repositoryManagerProvider.get());
        // Set on the instance itself instead of through an injector helper.
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    public static ExchangeRecordDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ExchangeRecordDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds with the repository manager alone and calls neither setter that get() uses.
     */
    public static ExchangeRecordDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new ExchangeRecordDetailModel(repositoryManager);
    }
}
