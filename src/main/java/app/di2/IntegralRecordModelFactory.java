/*
 * Builds IntegralRecordModel objects for a Dagger graph. The repository manager enters through the
 * constructor, while gson and application are applied afterwards by IntegralRecordModelInjector.
 * The three providers are held from construction and read afresh on every get() call.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.IntegralRecordModel;
import com.evmelia.partner.tool.mvp.model.IntegralRecordModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IntegralRecordModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class IntegralRecordModelFactory implements Factory<IntegralRecordModel> {
    /**
     * Its value is the model's sole constructor argument, fetched once per get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public IntegralRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IntegralRecordModel get() {
        // Each call returns a new model; the two injector calls below require it to exist first.
        IntegralRecordModel instance = new IntegralRecordModel(repositoryManagerProvider.get());
        IntegralRecordModelInjector.setGson(instance, gsonProvider.get());
        IntegralRecordModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor with these providers in the same order.
     */
    public static IntegralRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new IntegralRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Gives a model built only from the repository manager; neither injector setter is called on
     * this path.
     */
    public static IntegralRecordModel newInstance(IRepositoryManager repositoryManager) {
        return new IntegralRecordModel(repositoryManager);
    }
}
