/*
 * Presenter for the partner month-data screen with no request methods; it pairs
 * PartnerMonthDataModel with its view and drops its framework references on destroy.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import app.mvp.contract.PartnerMonthDataModel;
import app.mvp.contract.PartnerMonthDataView;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public class PerformancePartnerMonthDataPresenter extends BasePresenter<PartnerMonthDataModel, PartnerMonthDataView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    @Override
    public void onDestroy() {
        // Base cleanup runs before the references are cleared, and nothing here reads them
        // afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public PerformancePartnerMonthDataPresenter(PartnerMonthDataModel model, PartnerMonthDataView view) {
        super(model, view);
    }
}
