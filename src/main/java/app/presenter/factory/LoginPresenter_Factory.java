/*
 * Supplies LoginPresenter objects built from a LoginContract model and a PasswordView, together
 * with the error handler, Application, ImageLoader and AppManager. The constructor and create()
 * store the six providers and nothing else. Every get() hands them to the static newInstance(),
 * which reads each provider exactly once. It constructs the presenter, then sets the error
 * handler, application, image loader and app manager in that order. Each get() yields a new
 * presenter; how far the injected objects are shared is decided by the providers alone.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.LoginContract;
import app.mvp.contract.PasswordView;
import com.evmelia.partner.tool.mvp.presenter.LoginPresenter;
import com.evmelia.partner.tool.mvp.presenter.LoginPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new LoginPresenter on each get(). The model and view go to the constructor; the other
 * members are set afterwards through LoginPresenter_MembersInjector.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    /**
     * Read only inside get(), and never changed after construction.
     */
    private final Provider<LoginContract> modelProvider;
    private final Provider<PasswordView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LoginPresenter_Factory(Provider<LoginContract> modelProvider,
            Provider<PasswordView> viewProvider,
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
    public LoginPresenter get() {
        // Here the image loader comes before the app manager, matching newInstance and unlike some
        // sibling factories; the differing Provider types keep a swapped pair from compiling.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Equivalent to the constructor; arguments are stored unchecked, so a null provider shows up
     * as a NullPointerException on the first get().
     */
    public static LoginPresenter_Factory create(Provider<LoginContract> modelProvider,
            Provider<PasswordView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LoginPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static LoginPresenter newInstance(Provider<LoginContract> modelProvider,
            Provider<PasswordView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Model and view go to the constructor, so they are in place before any member setter
        // below runs.
        LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
        LoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        LoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Last injection; an exception from any provider above leaves no presenter returned.
        LoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
