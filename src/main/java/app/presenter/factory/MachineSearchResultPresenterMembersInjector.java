package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.MachineSearchResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

/**
 * Direct field assignment with no null check. The presenter is in another package, so its four
 * injected fields have to remain public for these setters to compile.
 */
public final class MachineSearchResultPresenterMembersInjector
        implements MembersInjector<MachineSearchResultPresenter> {

    public static void injectImageLoader(MachineSearchResultPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(MachineSearchResultPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MachineSearchResultPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(MachineSearchResultPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }
}
