/*
 * Presenter with no request methods, typed with a LearnView as its model and a StrategyView as its
 * view through the injected constructor. Its only behaviour is onDestroy, which runs the base
 * teardown and then clears the four injected references.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import app.mvp.contract.LearnView;
import app.mvp.contract.StrategyView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class UpdatePresenter extends BasePresenter<LearnView, StrategyView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager dataCache;
    @Inject
    ImageLoader serviceManager;
    @Inject
    Application application;

    @Inject
    public UpdatePresenter(LearnView model, StrategyView rootView) {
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
