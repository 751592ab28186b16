/*
 * Completes a DataSaveMoneyListPresenter after construction using four stored Providers.
 * injectMembers fetches a value from each Provider in a fixed order and passes it to a public
 * static setter. The setter for the ImageLoader writes it into cacheHelper, and the error handler
 * and application go to same-named fields. The AppManager setter is empty, so that value is never
 * stored.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a DataSaveMoneyListPresenter that are not constructor arguments.
 */
public final class DataSaveMoneyListPresenterInjector implements MembersInjector<DataSaveMoneyListPresenter> {
    /**
     * Only Providers are kept, so every injectMembers call fetches fresh values from them.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * This provider yields the ImageLoader that injectImageLoader places in cacheHelper.
     */
    private final Provider<ImageLoader> cacheHelperProvider;
    private final Provider<AppManager> appManagerProvider;

    public DataSaveMoneyListPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> cacheHelperProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.cacheHelperProvider = cacheHelperProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(DataSaveMoneyListPresenter instance) {
        // Request order: error handler, application, image loader, app manager. Because the app
        // manager is last and unused, a failure there comes only after all three stored members
        // are set.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, cacheHelperProvider.get());
        // The provider is still called even though the value is not kept.
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(DataSaveMoneyListPresenter instance, RxErrorHandler errorHandler) {
        // The assignment does no null check and overwrites any earlier handler.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DataSaveMoneyListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in cacheHelper.
     */
    public static void injectImageLoader(DataSaveMoneyListPresenter instance, ImageLoader imageLoader) {
        instance.cacheHelper = imageLoader;
    }

    /**
     * DataSaveMoneyListPresenter keeps no AppManager member (imageLoader is declared as an
     * ImageLoader), so the value is not stored.
     */
    public static void injectAppManager(DataSaveMoneyListPresenter instance, AppManager appManager) {
    }
}
