/*
 * Makes CourseLearnPlanPresenter objects, a new one on every get(). The constructor and the static
 * create() both just store six providers. newInstance resolves the model and view for the
 * presenter's constructor, then sets the error handler, Application, ImageLoader and AppManager
 * through the presenter's members injector. The factory holds no presenter between calls.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.LearnPlanView;
import com.evmelia.partner.tool.mvp.model.CourseLearnPlanModel;
import com.evmelia.partner.tool.mvp.presenter.CourseLearnPlanPresenter;
import com.evmelia.partner.tool.mvp.presenter.CourseLearnPlanPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CourseLearnPlanPresenter on each get(). The model and view go to the constructor;
 * the other
 * members are set afterwards through CourseLearnPlanPresenter_MembersInjector.
 */
public final class CourseLearnPlanPresenterFactory implements Factory<CourseLearnPlanPresenter> {
    private final Provider<CourseLearnPlanModel> modelProvider;
    private final Provider<LearnPlanView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Here ImageLoader comes before AppManager, unlike some sibling factories. A caller that mixes
     * up the two gets a compile error, because the provider types differ.
     */
    public CourseLearnPlanPresenterFactory(Provider<CourseLearnPlanModel> modelProvider,
            Provider<LearnPlanView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call resolves every provider again, so two presenters get the same collaborator only if
     * the provider itself returns a shared object.
     */
    @Override
    public CourseLearnPlanPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static CourseLearnPlanPresenterFactory create(Provider<CourseLearnPlanModel> modelProvider,
            Provider<LearnPlanView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CourseLearnPlanPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static CourseLearnPlanPresenter newInstance(Provider<CourseLearnPlanModel> modelProvider,
            Provider<LearnPlanView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Construction comes first, so code in the presenter's constructor runs before these
        // fields are set. The injection order follows the parameter order, ImageLoader before
        // AppManager, which matters only if providers have side effects. An exception from any
        // provider propagates and discards the new instance.
        CourseLearnPlanPresenter instance = new CourseLearnPlanPresenter(modelProvider.get(), viewProvider.get());
        CourseLearnPlanPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CourseLearnPlanPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CourseLearnPlanPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CourseLearnPlanPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
