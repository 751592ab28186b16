/*
 * Sets four fields on a BankNameListPresenter once it exists. When Dagger invokes injectMembers,
 * each stored Provider is asked for its value in turn: error handler, application, image loader,
 * then app manager. Each value goes to one static inject method that writes a single field.
 * Providers are read on every call rather than cached here. The target fields must be visible
 * within the package, since this class writes them directly.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of a BankNameListPresenter that are not constructor arguments.
 */
public final class BankNameListPresenter_MembersInjector implements MembersInjector<BankNameListPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps the four providers; nothing is resolved or validated at construction time.
     */
    public BankNameListPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(BankNameListPresenter instance) {
        // Each get() happens at injection time, so a provider that throws here leaves the later
        // fields unassigned.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectRepositoryManager(instance, appManagerProvider.get());
    }

    /**
     * Stores the RxErrorHandler in rxErrorHandler.
     */
    public static void injectErrorHandler(BankNameListPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(BankNameListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes the given loader straight into the field, replacing any earlier value.
     */
    public static void injectImageLoader(BankNameListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the AppManager in appManager.
     */
    public static void injectRepositoryManager(BankNameListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
