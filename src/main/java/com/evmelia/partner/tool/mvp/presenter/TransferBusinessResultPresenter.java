package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.mvp.contract.MarkerApiF;
import app.mvp.contract.MarkerViewF;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;
import u3.d_2;

/**
 * This presenter makes no requests. It only receives the injected references and releases them in
 * onDestroy.
 */
public class TransferBusinessResultPresenter extends BasePresenter<MarkerApiF, MarkerViewF> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    d_2 dataCache;
    @Inject
    c_2 serviceManager;
    @Inject
    Application application;

    @Inject
    public TransferBusinessResultPresenter(MarkerApiF model, MarkerViewF rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.dataCache = null;
        this.serviceManager = null;
        this.application = null;
    }
}
