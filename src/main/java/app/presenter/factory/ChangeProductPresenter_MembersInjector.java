/*
 * Fills in the error handler, Application, AppManager and ImageLoader fields of a
 * ChangeProductPresenter that has already been built. The constructor stores the four providers.
 * Each injectMembers call asks every provider for a value once and passes it to a static setter.
 * The setters write the presenter's fields directly, so those fields must be visible from this
 * package.
 */
package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.ChangeProductPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a ChangeProductPresenter that are not constructor arguments.
 */
public final class ChangeProductPresenter_MembersInjector implements MembersInjector<ChangeProductPresenter> {
    /**
     * Each provider is queried again on every injectMembers call, so whether two presenters share
     * a value depends on the provider, not on this class.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    public ChangeProductPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<ImageLoader> mImageLoaderProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
    }

    @Override
    public void injectMembers(ChangeProductPresenter instance) {
        // Nothing checks for null: a provider that returns null leaves the field null, and a null
        // instance throws NullPointerException at the first assignment.
        injectErrorHandler(instance, mErrorHandlerProvider.get());
        injectApplication(instance, mApplicationProvider.get());
        injectAppManager(instance, mAppManagerProvider.get());
        injectImageLoader(instance, mImageLoaderProvider.get());
    }

    /**
     * Static, so a factory can set this one field right after the constructor without building an
     * injector; a second call overwrites the earlier value.
     */
    public static void injectErrorHandler(ChangeProductPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ChangeProductPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(ChangeProductPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(ChangeProductPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
