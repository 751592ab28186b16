/*
 * Builds a MySubsidyPresenter from six providers: get() forwards the stored providers to the
 * static newInstance. newInstance asks each provider for one value and constructs the presenter
 * with the model and view. It then hands the error handler, application, image loader and app
 * manager to MySubsidyPresenter_MembersInjector, in that order. Nothing is cached, so each get()
 * returns a separate object.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.SubsidyView;
import com.evmelia.partner.tool.mvp.model.MySubsidyModel;
import com.evmelia.partner.tool.mvp.presenter.MySubsidyPresenter;
import com.evmelia.partner.tool.mvp.presenter.MySubsidyPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MySubsidyPresenter on each get(). The model and view go to the constructor; the
 * other
 * members are set afterwards through MySubsidyPresenter_MembersInjector.
 */
public final class MySubsidyPresenterFactory implements Factory<MySubsidyPresenter> {
    /**
     * Providers are held instead of resolved values, so every get() asks them again; whether that
     * yields a shared or a fresh object depends on each provider.
     */
    private final Provider<MySubsidyModel> modelProvider;
    private final Provider<SubsidyView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No null checks here; a null provider shows up only as a NullPointerException once get()
     * reaches it.
     */
    public MySubsidyPresenterFactory(Provider<MySubsidyModel> modelProvider,
            Provider<SubsidyView> viewProvider,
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

    @Override
    public MySubsidyPresenter get() {
        // Delegating to newInstance keeps the instance route and the static route building the
        // presenter the same way.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MySubsidyPresenterFactory create(Provider<MySubsidyModel> modelProvider,
            Provider<SubsidyView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Returns a new factory on each call; the arguments are positional, with image loader
        // before app manager as in the constructor.
        return new MySubsidyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MySubsidyPresenter newInstance(Provider<MySubsidyModel> modelProvider,
            Provider<SubsidyView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Arguments are evaluated left to right, so the model provider is asked before the view
        // provider; the presenter must exist before any injector call can receive it.
        MySubsidyPresenter instance = new MySubsidyPresenter(modelProvider.get(), viewProvider.get());
        // Injection happens only after the constructor has returned, so the constructor cannot
        // rely on these four values.
        MySubsidyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MySubsidyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MySubsidyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MySubsidyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
