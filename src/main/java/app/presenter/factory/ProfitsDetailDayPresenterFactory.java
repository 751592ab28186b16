package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import app.mvp.contract.CourseApi;
import app.mvp.contract.ProfitDayView;

import com.evmelia.partner.tool.mvp.presenter.ProfitsDetailDayPresenter;
import com.evmelia.partner.tool.mvp.presenter.ProfitsDetailDayPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds a new ProfitsDetailDayPresenter on each get(). None is kept between calls.
 */
public final class ProfitsDetailDayPresenterFactory implements b_2<ProfitsDetailDayPresenter> {
    private final a_2<CourseApi> modelProvider;

    private final a_2<ProfitDayView> rootViewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Stored as given. A null source is not caught here and throws when get() reaches it.
     */
    public ProfitsDetailDayPresenterFactory(
            a_2<CourseApi> modelProvider,
            a_2<ProfitDayView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static, so a presenter can be made straight from the sources. Each source's get() is called
     * once per presenter.
     */
    public static ProfitsDetailDayPresenter createPresenter(
            a_2<CourseApi> modelProvider,
            a_2<ProfitDayView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Model and view are passed to the constructor. The other four fields are set after it
        // returns and are null inside it.
        final ProfitsDetailDayPresenter instance = new ProfitsDetailDayPresenter(modelProvider.get(), rootViewProvider.get());
        ProfitsDetailDayPresenter_MembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        ProfitsDetailDayPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ProfitsDetailDayPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        ProfitsDetailDayPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static ProfitsDetailDayPresenterFactory create(
            a_2<CourseApi> modelProvider,
            a_2<ProfitDayView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Only wraps the constructor.
        return new ProfitsDetailDayPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    @Override
    public ProfitsDetailDayPresenter get() {
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }
}
