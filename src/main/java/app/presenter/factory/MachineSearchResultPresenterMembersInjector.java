package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.MachineSearchResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

import z7.b_2;

/**
 * Direct field assignment with no null check. The presenter is in another package, so its four
 * injected fields have to remain public for these setters to compile.
 */
public final class MachineSearchResultPresenterMembersInjector
        implements b_2<MachineSearchResultPresenter> {

    public static void injectImageLoader(MachineSearchResultPresenter instance, d_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(MachineSearchResultPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MachineSearchResultPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(MachineSearchResultPresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }
}
