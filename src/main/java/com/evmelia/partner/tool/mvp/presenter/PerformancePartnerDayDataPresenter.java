/*
 * Presenter for the partner day-data screen that starts no requests of its own; it only holds the
 * framework references and releases them in onDestroy.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import app.mvp.contract.PartnerDayDataModel;
import app.mvp.contract.PartnerDayDataView;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public class PerformancePartnerDayDataPresenter extends BasePresenter<PartnerDayDataModel, PartnerDayDataView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    @Override
    public void onDestroy() {
        // The base presenter cleans up first, then the four references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public PerformancePartnerDayDataPresenter(PartnerDayDataModel model, PartnerDayDataView view) {
        super(model, view);
    }
}
