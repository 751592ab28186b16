/*
 * Creates ExchangeRecordPageModel instances on demand for a Dagger graph. Construction only
 * records the three providers. Each get() resolves the repository manager for the model's
 * constructor, then has ExchangeRecordPageModelInjector set gson followed by application on that
 * instance before returning it.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.ExchangeRecordPageModel;
import com.evmelia.partner.tool.mvp.model.ExchangeRecordPageModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ExchangeRecordPageModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class ExchangeRecordPageModelFactory implements Factory<ExchangeRecordPageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * No provider is called here; resolution waits until get().
     */
    public ExchangeRecordPageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExchangeRecordPageModel get() {
        // Each call yields a separate model, which must be built before the injector can set
        // anything on it.
        ExchangeRecordPageModel instance = new ExchangeRecordPageModel(repositoryManagerProvider.get());
        ExchangeRecordPageModelInjector.setGson(instance, gsonProvider.get());
        ExchangeRecordPageModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same as invoking the constructor with these three providers, in the same order.
     */
    public static ExchangeRecordPageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ExchangeRecordPageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model whose construction used only the given repository manager; this method sets
     * neither gson nor application.
     */
    public static ExchangeRecordPageModel newInstance(IRepositoryManager repositoryManager) {
        return new ExchangeRecordPageModel(repositoryManager);
    }
}
