package app.presenter.factory;

import a8.b_2;

import b8.a_2;

import android.app.Application;

import app.mvp.contract.CourseView;
import app.mvp.contract.MachineModel;

import com.evmelia.partner.tool.mvp.presenter.CollegePresenter;
import com.evmelia.partner.tool.mvp.presenter.CollegePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import manager.AppManager;

import repo.ImageLoader2;

/**
 * Builds a CollegePresenter from a MachineModel and a CourseView. Four values are assigned
 * afterwards through CollegePresenter_MembersInjector.
 */
public final class CollegePresenterFactory implements b_2<CollegePresenter>
{

    /**
     * These six fields are final and keep the suppliers as passed in.
     */
    private final a_2<MachineModel> modelProvider;
    private final a_2<CourseView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<ImageLoader2> imageLoaderProvider;



    public CollegePresenterFactory(a_2<MachineModel> modelProvider, a_2<CourseView>
            viewProvider,
                                   a_2<RxErrorHandler> errorHandlerProvider,
                                   a_2<Application> applicationProvider,
                                   a_2<AppManager> appManagerProvider,
                                   a_2<ImageLoader2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public CollegePresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * This is static so callers can build a presenter without a factory instance. Only model and
     * view reach the constructor; the rest are written after it returns.
     */
    public static CollegePresenter createPresenter(a_2<MachineModel> modelProvider, a_2<CourseView>
            viewProvider, a_2<RxErrorHandler>
                                                           errorHandlerProvider,
                                                   a_2<Application> applicationProvider,
                                                   a_2<AppManager> appManagerProvider,
                                                   a_2<ImageLoader2> imageLoaderProvider) {
        // Arguments are evaluated left to right, so the model is fetched before the view.
        CollegePresenter instance = new CollegePresenter(modelProvider.get(),
                viewProvider.get());
        CollegePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CollegePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CollegePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader2 value is the last one set, through injectRepositoryManager.
        CollegePresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider
                .get());

        return instance;
    }

    /**
     * This is equivalent to the constructor; it adds no checks.
     */
    public static CollegePresenterFactory create(a_2<MachineModel> modelProvider, a_2<CourseView>
            viewProvider,
                                                 a_2<RxErrorHandler> errorHandlerProvider,
                                                 a_2<Application> applicationProvider,
                                                 a_2<AppManager> appManagerProvider,
                                                 a_2<ImageLoader2> imageLoaderProvider) {
        return new CollegePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
