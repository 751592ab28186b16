/*
 * Supplies CourseDetailModel objects on demand. get() constructs the model from the resolved
 * repository manager and then sets Gson and Application through CourseDetailModelInjector, in that
 * order. The factory only holds providers and keeps no built model, so repeated get() calls give
 * distinct instances.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.CourseDetailModel;
import com.evmelia.partner.tool.mvp.model.CourseDetailModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CourseDetailModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class CourseDetailModelFactory implements Factory<CourseDetailModel> {
    /**
     * The providers are not called in the constructor; each is queried once per get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CourseDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CourseDetailModel get() {
        CourseDetailModel instance = new CourseDetailModel(repositoryManagerProvider.get());
        // Injection happens after the constructor, so the model sees only its repository manager
        // until both calls complete.
        CourseDetailModelInjector.setGson(instance, gsonProvider.get());
        CourseDetailModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static shortcut that passes the three providers straight to the constructor.
     */
    public static CourseDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CourseDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Unlike get(), this returns a model without Gson or Application set.
     */
    public static CourseDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new CourseDetailModel(repositoryManager);
    }
}
