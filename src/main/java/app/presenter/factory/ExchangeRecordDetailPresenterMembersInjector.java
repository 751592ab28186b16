package app.presenter.factory;

import android.app.Application;

import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

/**
 * Static setters that write straight into the presenter's fields. Those fields must stay public,
 * since the presenter lives in another package. Null is stored as given.
 */
public final class ExchangeRecordDetailPresenterMembersInjector
        implements MembersInjector<ExchangeRecordDetailPresenter> {

    public static void injectImageLoader(ExchangeRecordDetailPresenter instance, AppManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(ExchangeRecordDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(ExchangeRecordDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ExchangeRecordDetailPresenter instance, ImageLoader appManager) {
        instance.appManager = appManager;
    }
}
