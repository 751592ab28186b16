/*
 * Supplies ExchangeRecordModel objects through Dagger's Factory contract. The three providers are
 * stored at construction and queried only inside get(). There the repository manager goes to the
 * model's constructor, and ExchangeRecordModelInjector then sets gson and application on the new
 * instance.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ExchangeRecordModel;
import com.evmelia.partner.tool.mvp.model.ExchangeRecordModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ExchangeRecordModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class ExchangeRecordModelFactory implements Factory<ExchangeRecordModel> {
    /**
     * Its value is passed to the constructor, while gson and application reach the model through
     * the injector afterwards.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ExchangeRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExchangeRecordModel get() {
        // Built fresh on every call; both injector calls below need this instance to exist
        // already.
        ExchangeRecordModel instance = new ExchangeRecordModel(repositoryManagerProvider.get());
        ExchangeRecordModelInjector.setGson(instance, gsonProvider.get());
        ExchangeRecordModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static ExchangeRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ExchangeRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor step of get(); no injector call is made on the result.
     */
    public static ExchangeRecordModel newInstance(IRepositoryManager repositoryManager) {
        return new ExchangeRecordModel(repositoryManager);
    }
}
