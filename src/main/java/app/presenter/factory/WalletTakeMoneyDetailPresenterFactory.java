/*
 * Creates WalletTakeMoneyDetailPresenter objects for an injection graph. A NoticeModel and a
 * TakeMoneyDetailView go into the constructor, and the error handler, application, app manager and
 * image loader are injected afterwards in that order. get() only forwards the stored providers to
 * the static newInstance, so every call yields a new presenter built from fresh provider reads.
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.NoticeModel;
import app.mvp.contract.TakeMoneyDetailView;
import com.evmelia.partner.tool.mvp.presenter.WalletTakeMoneyDetailPresenter;
import com.evmelia.partner.tool.mvp.presenter.WalletTakeMoneyDetailPresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new WalletTakeMoneyDetailPresenter on each get(). The model and view go to the
 * constructor; the other
 * members are set afterwards through WalletTakeMoneyDetailPresenter_MembersInjector.
 */
public final class WalletTakeMoneyDetailPresenterFactory implements Factory<WalletTakeMoneyDetailPresenter> {
    /**
     * The model here is typed NoticeModel, and whatever this provider returns is handed straight
     * to the presenter constructor.
     */
    private final Provider<NoticeModel> modelProvider;
    private final Provider<TakeMoneyDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * No argument is checked; a null provider shows up as a NullPointerException when get() calls
     * it.
     */
    public WalletTakeMoneyDetailPresenterFactory(Provider<NoticeModel> modelProvider,
            Provider<TakeMoneyDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public WalletTakeMoneyDetailPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * create has the same effect as the constructor and exists so callers can build the factory
     * through a static method.
     */
    public static WalletTakeMoneyDetailPresenterFactory create(Provider<NoticeModel> modelProvider,
            Provider<TakeMoneyDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new WalletTakeMoneyDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * The six providers are read once each, left to right in argument order, and none of their
     * values is kept after the presenter is returned.
     */
    public static WalletTakeMoneyDetailPresenter newInstance(Provider<NoticeModel> modelProvider,
            Provider<TakeMoneyDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        // Construction comes first, so the injected members are not yet set by this method while
        // the presenter constructor runs.
        WalletTakeMoneyDetailPresenter instance = new WalletTakeMoneyDetailPresenter(modelProvider.get(), viewProvider.get());
        WalletTakeMoneyDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WalletTakeMoneyDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        WalletTakeMoneyDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        WalletTakeMoneyDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Only a fully injected presenter leaves this method.
        return instance;
    }
}
