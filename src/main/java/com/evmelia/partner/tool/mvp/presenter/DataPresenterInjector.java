/*
 * Sets framework members on a DataPresenter after construction. The constructor stores four
 * Providers, with the image loader Provider named cacheHelperProvider. injectMembers draws one
 * value from each. The error handler and application go to same-named fields, and the ImageLoader
 * goes to the cacheHelper field. The AppManager is fetched, but injectAppManager has an empty
 * body, so it is dropped.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a DataPresenter that are not constructor arguments.
 */
public final class DataPresenterInjector implements MembersInjector<DataPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * This provider supplies an ImageLoader even though it is named after cacheHelper, the field
     * that receives the value.
     */
    private final Provider<ImageLoader> cacheHelperProvider;

    public DataPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> cacheHelperProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheHelperProvider = cacheHelperProvider;
    }

    @Override
    public void injectMembers(DataPresenter instance) {
        // The get() calls run in order: error handler, application, app manager, image loader. A
        // failure in the app manager provider leaves cacheHelper unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        // The AppManager is requested and then discarded by the empty setter.
        injectAppManager(instance, appManagerProvider.get());
        injectImageLoader(instance, cacheHelperProvider.get());
    }

    public static void injectErrorHandler(DataPresenter instance, RxErrorHandler errorHandler) {
        // The value is assigned directly, with null passed through, so errorHandler must be
        // visible in this package.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DataPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * DataPresenter keeps no AppManager member (imageLoader is declared as an ImageLoader), so the
     * value is not stored.
     */
    public static void injectAppManager(DataPresenter instance, AppManager appManager) {
    }

    /**
     * Stores the ImageLoader in cacheHelper.
     */
    public static void injectImageLoader(DataPresenter instance, ImageLoader imageLoader) {
        instance.cacheHelper = imageLoader;
    }
}
