/*
 * Creates LessonArticleModel objects for Dagger: the three providers are held from construction
 * and read only inside get(). get() builds the model from the repository manager and then sets
 * gson and application through LessonArticleModelInjector; create() wraps the constructor.
 */
package app.di2;

import android.app.Application;

import com.evmelia.partner.tool.mvp.model.LessonArticleModel;
import com.evmelia.partner.tool.mvp.model.LessonArticleModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LessonArticleModel from the repository manager on each get() and sets its gson and
 * application.
 */
public final class LessonArticleModelFactory implements Factory<LessonArticleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * No provider is invoked here; a null one only shows up as a NullPointerException once get()
     * runs.
     */
    public LessonArticleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new instance per call rather than a shared one, so two calls give two distinct
     * models.
     */
    @Override
    public LessonArticleModel get() {
        LessonArticleModel instance = new LessonArticleModel(repositoryManagerProvider.get());
        LessonArticleModelInjector.setGson(instance, gsonProvider.get());
        LessonArticleModelInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static LessonArticleModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LessonArticleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the given repository manager alone, without the gson and application
     * that get() adds.
     */
    public static LessonArticleModel newInstance(IRepositoryManager repositoryManager) {
        return new LessonArticleModel(repositoryManager);
    }
}
