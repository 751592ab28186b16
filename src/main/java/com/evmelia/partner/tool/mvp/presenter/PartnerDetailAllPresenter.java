package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Both type parameters are the bare IModel/IView and no constructor is declared, so no model or view is passed in
 * here; only teardown is defined.
 */
public class PartnerDetailAllPresenter extends BasePresenter<com.jess.arms.mvp.IModel, com.jess.arms.mvp.IView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
