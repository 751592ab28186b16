/*
 * Produces a fresh WXNotifyOnOffModel for each get(), pulling the repository manager, Gson and
 * Application from their providers at that moment rather than when the factory is built. The
 * setters are called directly on the model instead of through a separate injector class. Because
 * this factory sits in app.di2 and the model in another package, setGson and setApplication must
 * stay public.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.WXNotifyOnOffModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WXNotifyOnOffModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class WXNotifyOnOffModelFactory implements Factory<WXNotifyOnOffModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WXNotifyOnOffModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WXNotifyOnOffModel get() {
        WXNotifyOnOffModel instance = new WXNotifyOnOffModel(repositoryManagerProvider.get());
        // Assigned after the constructor returns, so the WXNotifyOnOffModel constructor cannot
        // depend on gson or application.
        instance.setGson(gsonProvider.get());
        instance.setApplication(applicationProvider.get());
        return instance;
    }

    public static WXNotifyOnOffModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WXNotifyOnOffModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only; gson and application remain unassigned here.
     */
    public static WXNotifyOnOffModel newInstance(IRepositoryManager repositoryManager) {
        return new WXNotifyOnOffModel(repositoryManager);
    }
}
