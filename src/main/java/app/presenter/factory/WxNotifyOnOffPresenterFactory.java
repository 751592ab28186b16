package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import app.mvp.contract.WXNotifyOnOffContract;
import app.mvp.contract.WXNotifyOnOffView;

import com.evmelia.partner.tool.mvp.presenter.WXNotifyOnOffPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Builds a new WXNotifyOnOffPresenter on every get() call. Nothing is cached, so two calls give
 * two presenters, each with separately fetched dependencies.
 */
public final class WxNotifyOnOffPresenterFactory implements b_2<WXNotifyOnOffPresenter> {
    private final a_2<WXNotifyOnOffContract> modelProvider;

    private final a_2<WXNotifyOnOffView> rootViewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * Stores the six sources as given, with no null check. A null source only fails later, when
     * get() dereferences it.
     */
    public WxNotifyOnOffPresenterFactory(
            a_2<WXNotifyOnOffContract> modelProvider,
            a_2<WXNotifyOnOffView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static WXNotifyOnOffPresenter createPresenter(
            a_2<WXNotifyOnOffContract> modelProvider,
            a_2<WXNotifyOnOffView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Model and view go through the constructor. The four values below are assigned after it
        // returns, so the presenter's constructor must not read them, because they are still null
        // there.
        final WXNotifyOnOffPresenter instance = new WXNotifyOnOffPresenter(modelProvider.get(), rootViewProvider.get());
        WxNotifyOnOffPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WxNotifyOnOffPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        WxNotifyOnOffPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        WxNotifyOnOffPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static WxNotifyOnOffPresenterFactory create(
            a_2<WXNotifyOnOffContract> modelProvider,
            a_2<WXNotifyOnOffView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Same as the constructor, but callable through a static method.
        return new WxNotifyOnOffPresenterFactory(
                modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    @Override
    public WXNotifyOnOffPresenter get() {
        return createPresenter(
                modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
