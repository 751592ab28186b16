package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.MachineTransactionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

/**
 * Static helpers that write a MachineTransactionPresenter's fields directly. Those fields must
 * stay public because the presenter lives in another package. Each call overwrites any earlier
 * value.
 */
public final class MachineTransactionPresenterMembersInjector implements MembersInjector<MachineTransactionPresenter> {

    public static void injectImageLoader(MachineTransactionPresenter instance, ImageLoader
            imageLoader) {
        instance.appManager = imageLoader;
    }

    public static void injectApplication(MachineTransactionPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MachineTransactionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(MachineTransactionPresenter instance, AppManager appManager) {
        instance.imageLoader = appManager;
    }
}
