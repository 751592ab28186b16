/*
 * Presenter for the withdrawal result screen. It sends no requests: it only holds the empty model
 * and view through BasePresenter, and its onDestroy drops the four references, the same pattern as
 * the other presenters.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.mvp.contract.EmptyModel;
import app.mvp.contract.EmptyView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class TakeMoneyResultPresenter extends BasePresenter<EmptyModel, EmptyView2> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TakeMoneyResultPresenter(EmptyModel model, EmptyView2 iView) {
        super(model, iView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
