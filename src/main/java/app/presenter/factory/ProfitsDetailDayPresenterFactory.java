/*
 * Builds ProfitsDetailDayPresenter objects for Dagger from six providers. The CourseApi model and
 * ProfitDayView feed the presenter constructor. The presenter is then passed, with the error
 * handler, application, image loader and app manager, to static methods of
 * ProfitsDetailDayPresenter_MembersInjector. Both get() and the static createPresenter perform
 * this sequence, and the factory stores nothing beyond its providers.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import app.mvp.contract.CourseApi;
import app.mvp.contract.ProfitDayView;

import com.evmelia.partner.tool.mvp.presenter.ProfitsDetailDayPresenter;
import com.evmelia.partner.tool.mvp.presenter.ProfitsDetailDayPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class ProfitsDetailDayPresenterFactory implements Factory<ProfitsDetailDayPresenter> {
    /**
     * CourseApi provider used as the model, queried once per presenter built.
     */
    private final Provider<CourseApi> modelProvider;

    private final Provider<ProfitDayView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Plain field assignment; providers are neither called nor null-checked until a presenter is
     * built.
     */
    public ProfitsDetailDayPresenterFactory(
            Provider<CourseApi> modelProvider,
            Provider<ProfitDayView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ProfitsDetailDayPresenter createPresenter(
            Provider<CourseApi> modelProvider,
            Provider<ProfitDayView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The model is fetched before the view, and the presenter must exist before the helper
        // calls below can receive it.
        final ProfitsDetailDayPresenter instance = new ProfitsDetailDayPresenter(modelProvider.get(), rootViewProvider.get());
        // If a provider throws partway through these calls, the exception propagates and the
        // partly injected presenter is never returned.
        ProfitsDetailDayPresenter_MembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        ProfitsDetailDayPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ProfitsDetailDayPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ProfitsDetailDayPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the same six providers.
     */
    public static ProfitsDetailDayPresenterFactory create(
            Provider<CourseApi> modelProvider,
            Provider<ProfitDayView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ProfitsDetailDayPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public ProfitsDetailDayPresenter get() {
        // No caching: two calls produce two presenters and repeat every provider lookup.
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
