/*
 * Presenter with no request methods: it only pairs a MarkerApiF model with a MarkerViewF view
 * through the injected constructor. On destroy, it runs the base teardown and then clears its four
 * injected references.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.mvp.contract.MarkerApiF;
import app.mvp.contract.MarkerViewF;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class TransferBusinessResultPresenter extends BasePresenter<MarkerApiF, MarkerViewF> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager dataCache;
    @Inject
    ImageLoader serviceManager;
    @Inject
    Application application;

    @Inject
    public TransferBusinessResultPresenter(MarkerApiF model, MarkerViewF rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs before the injected fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.dataCache = null;
        this.serviceManager = null;
        this.application = null;
    }
}
