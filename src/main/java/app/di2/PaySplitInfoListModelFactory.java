/*
 * Produces PaySplitInfoListModel objects for the dependency graph. A repository manager goes in
 * through the constructor inside get(), and gson and application are attached afterwards by
 * PaySplitInfoListModelInjector. Providers stay unresolved until then.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.PaySplitInfoListModel;
import com.evmelia.partner.tool.mvp.model.PaySplitInfoListModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PaySplitInfoListModel from the repository manager on each get() and sets its gson
 * and application.
 */
public final class PaySplitInfoListModelFactory implements Factory<PaySplitInfoListModel> {
    /**
     * Resolved once per get() call, so a new repository manager or a shared one is returned
     * depending on this provider's own scoping.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PaySplitInfoListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The order is construct, then gson, then application. The model exists but is incomplete
     * between these steps, and it is never cached, so two calls give two separate objects.
     */
    @Override
    public PaySplitInfoListModel get() {
        PaySplitInfoListModel instance = new PaySplitInfoListModel(repositoryManagerProvider.get());
        PaySplitInfoListModelInjector.setGson(instance, gsonProvider.get());
        PaySplitInfoListModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static route to the same constructor, letting wiring code build the factory from providers
     * it already holds.
     */
    public static PaySplitInfoListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PaySplitInfoListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only constructor injection happens here, so gson and application stay unset.
     */
    public static PaySplitInfoListModel newInstance(IRepositoryManager repositoryManager) {
        return new PaySplitInfoListModel(repositoryManager);
    }
}
