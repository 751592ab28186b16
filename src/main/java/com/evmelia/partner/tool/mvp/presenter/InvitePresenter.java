/*
 * Pairs a MarkerApiD model with a MarkerViewD view through the base presenter and keeps injected
 * helpers. It sends nothing itself; onDestroy only clears those references.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import app.mvp.contract.MarkerApiD;
import app.mvp.contract.MarkerViewD;

import javax.inject.Inject;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

@ActivityScope
public class InvitePresenter extends BasePresenter<MarkerApiD, MarkerViewD> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public InvitePresenter(MarkerApiD model, MarkerViewD rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run its own teardown, so the base never sees
        // these fields as null.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
