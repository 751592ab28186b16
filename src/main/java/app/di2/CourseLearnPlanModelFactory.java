/*
 * Supplies CourseLearnPlanModel objects on demand. The constructor only records the repository,
 * Gson and Application providers. get() resolves the repository manager to build the model, then
 * resolves Gson and Application and gives them to CourseLearnPlanModelInjector. No instance is
 * reused, so every call returns a newly built model.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.CourseLearnPlanModel;
import com.evmelia.partner.tool.mvp.model.CourseLearnPlanModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CourseLearnPlanModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class CourseLearnPlanModelFactory implements Factory<CourseLearnPlanModel> {
    /**
     * Deferring resolution to get() means each model built triggers a fresh lookup from every
     * provider.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CourseLearnPlanModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CourseLearnPlanModel get() {
        CourseLearnPlanModel instance = new CourseLearnPlanModel(repositoryManagerProvider.get());
        // Both injections run after construction, so the model's constructor cannot use Gson or
        // Application.
        CourseLearnPlanModelInjector.setGson(instance, gsonProvider.get());
        CourseLearnPlanModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static CourseLearnPlanModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CourseLearnPlanModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds a model from the repository manager only; Gson and Application are not injected by
     * this path.
     */
    public static CourseLearnPlanModel newInstance(IRepositoryManager repositoryManager) {
        return new CourseLearnPlanModel(repositoryManager);
    }
}
