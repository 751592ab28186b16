package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

import z7.b_2;

/**
 * Static setters that write straight into the presenter's fields. Those fields must stay public,
 * since the presenter lives in another package. Null is stored as given.
 */
public final class ExchangeRecordDetailPresenterMembersInjector
        implements b_2<ExchangeRecordDetailPresenter> {

    public static void injectImageLoader(ExchangeRecordDetailPresenter instance, d_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(ExchangeRecordDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(ExchangeRecordDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ExchangeRecordDetailPresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }
}
