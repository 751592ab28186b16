/*
 * Supplies CollegePresenter instances through the dagger.internal.Factory interface. The
 * constructor and create keep the six providers as they are, and each get call passes them to
 * createPresenter. That method builds the presenter from a MachineModel and a CourseView, then
 * fills in the error handler, Application and AppManager through CollegePresenter_MembersInjector,
 * plus the ImageLoader value. A fresh presenter comes back on every call.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import app.mvp.contract.CourseView;
import app.mvp.contract.MachineModel;

import com.evmelia.partner.tool.mvp.presenter.CollegePresenter;
import com.evmelia.partner.tool.mvp.presenter.CollegePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

public final class CollegePresenterFactory implements Factory<CollegePresenter>
{

    /**
     * This MachineModel provider and the CourseView provider below feed the presenter constructor.
     * The other four feed the member setters.
     */
    private final Provider<MachineModel> modelProvider;
    private final Provider<CourseView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;



    /**
     * Keeps the providers without calling them. Any null among them shows up only later, as a
     * NullPointerException inside createPresenter.
     */
    public CollegePresenterFactory(Provider<MachineModel> modelProvider, Provider<CourseView>
            viewProvider,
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

    /**
     * Each call yields a distinct CollegePresenter, because createPresenter always uses new.
     */
    @Override
    public CollegePresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Shared by get and by any caller holding providers directly, so both paths wire the presenter
     * identically.
     */
    public static CollegePresenter createPresenter(Provider<MachineModel> modelProvider, Provider<CourseView>
            viewProvider, Provider<RxErrorHandler>
                                                           errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<AppManager> appManagerProvider,
                                                   Provider<ImageLoader> imageLoaderProvider) {
        // modelProvider.get() runs before viewProvider.get(), following Java's left-to-right
        // argument evaluation.
        CollegePresenter instance = new CollegePresenter(modelProvider.get(),
                viewProvider.get());
        // These setters run after construction, so the CollegePresenter constructor cannot rely on
        // the handler, Application, AppManager or ImageLoader yet.
        CollegePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CollegePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CollegePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The ImageLoader value is the last one set, through injectRepositoryManager.
        CollegePresenter_MembersInjector.injectRepositoryManager(instance, imageLoaderProvider
                .get());

        return instance;
    }

    /**
     * Only wraps the constructor. No provider is queried until get is invoked on the result.
     */
    public static CollegePresenterFactory create(Provider<MachineModel> modelProvider, Provider<CourseView>
            viewProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<AppManager> appManagerProvider,
                                                 Provider<ImageLoader> imageLoaderProvider) {
        return new CollegePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
