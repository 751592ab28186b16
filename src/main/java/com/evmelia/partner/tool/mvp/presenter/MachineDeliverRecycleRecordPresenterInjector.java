/*
 * Completes a MachineDeliverRecycleRecordPresenter after construction by assigning its error
 * handler, application, image loader and app manager. The four Dagger providers are handed to the
 * constructor and kept unqueried. injectMembers fetches a value from each, in a fixed order, and
 * passes it to the matching static setter. The presenter must not use these fields before
 * injection, since they are null until then. The setters assign them from this package, so the
 * fields cannot be private.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a MachineDeliverRecycleRecordPresenter that are not constructor arguments.
 */
public final class MachineDeliverRecycleRecordPresenterInjector implements MembersInjector<MachineDeliverRecycleRecordPresenter> {
    /**
     * Each provider has a different type, so the compiler rejects misordered constructor
     * arguments.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the references without calling get(); a null provider fails only during
     * injectMembers.
     */
    public MachineDeliverRecycleRecordPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Order is error handler, application, image loader, app manager. Each run calls get() again,
     * so repeated injection overwrites every field.
     */
    @Override
    public void injectMembers(MachineDeliverRecycleRecordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Public static, letting a component set errorHandler alone; the argument is stored unchecked.
     */
    public static void injectErrorHandler(MachineDeliverRecycleRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Replaces application, including with null if null is passed.
     */
    public static void injectApplication(MachineDeliverRecycleRecordPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader in imageLoader.
     */
    public static void injectImageLoader(MachineDeliverRecycleRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the AppManager in appManager.
     */
    public static void injectAppManager(MachineDeliverRecycleRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
