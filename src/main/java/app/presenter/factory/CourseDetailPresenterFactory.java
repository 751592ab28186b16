/*
 * Makes CourseDetailPresenter objects, a fresh one on every get(). The six providers are stored
 * once, either by the constructor or by the static create(). get() passes them to newInstance,
 * which feeds the model and view into the presenter's constructor. It then sets the error handler,
 * Application, AppManager and ImageLoader through the presenter's members injector. Nothing is
 * cached here, so any sharing of collaborators comes only from the providers.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.CourseDetailView;
import com.evmelia.partner.tool.mvp.model.CourseDetailModel;
import com.evmelia.partner.tool.mvp.presenter.CourseDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.CourseDetailPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CourseDetailPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through CourseDetailPresenter_MembersInjector.
 */
public final class CourseDetailPresenterFactory implements Factory<CourseDetailPresenter> {
    private final Provider<CourseDetailModel> modelProvider;
    private final Provider<CourseDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Callers of this constructor and of create() must pass AppManager before ImageLoader;
     * swapping the two does not compile, because the provider types differ.
     */
    public CourseDetailPresenterFactory(Provider<CourseDetailModel> modelProvider,
            Provider<CourseDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public CourseDetailPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Only wraps the providers in a new factory; no dependency is resolved until get() is called.
     */
    public static CourseDetailPresenterFactory create(Provider<CourseDetailModel> modelProvider,
            Provider<CourseDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new CourseDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static CourseDetailPresenter newInstance(Provider<CourseDetailModel> modelProvider,
            Provider<CourseDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // The presenter's constructor runs before any of the four injected fields is assigned.
        // Each provider's get() is called once per newInstance, in the order written. If one
        // throws, the partly built presenter is never returned.
        CourseDetailPresenter instance = new CourseDetailPresenter(modelProvider.get(), viewProvider.get());
        CourseDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CourseDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CourseDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        CourseDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
