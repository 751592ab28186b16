/*
 * Pairs a MarkerApiA model with a MarkerViewA view through the base presenter and keeps injected
 * helpers. It starts no requests of its own and only releases those helpers in onDestroy.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import app.mvp.contract.MarkerApiA;
import app.mvp.contract.MarkerViewA;

import javax.inject.Inject;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;

@ActivityScope
public class InviteCodeScanPresenter extends BasePresenter<MarkerApiA, MarkerViewA> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public InviteCodeScanPresenter(MarkerApiA model, MarkerViewA rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the injected objects are not held past the view's
        // lifetime.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
