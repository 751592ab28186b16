/*
 * Holds a ContractBaseApi model and a ProfileBaseView view through BasePresenter but defines no
 * requests of its own. Its only behaviour is the onDestroy override, which calls the base teardown
 * and then clears the error handler, image loader, app manager and application references.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.ContractBaseApi;
import app.mvp.contract.ProfileBaseView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OrderListPresenter extends BasePresenter<ContractBaseApi, ProfileBaseView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public OrderListPresenter(ContractBaseApi modal, ProfileBaseView view) {
        super(modal, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
