/*
 * Loads the user's bank card details through the SettingModel2 model and shows them on a
 * BankCardView. The request subscribes on io and shows loading from the main thread when
 * subscribed. It hides loading in doFinally once it completes, fails or is disposed, and ends with
 * the view's lifecycle. onDestroy clears the four shared fields after base cleanup.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MyBankBean;

import app.mvp.contract.SettingModel2;
import app.mvp.contract.BankCardView;

import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class MyBankPresenter extends BasePresenter<SettingModel2, BankCardView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader dataManager;
    AppManager cache;

    public MyBankPresenter(SettingModel2 model, BankCardView view) {
        super(model, view);
    }

    /**
     * 银行卡信息查询
     */
    public void loadBankCard() {
        mModel.querySetting()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingBank)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingBank)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            // The untyped data is written back to JSON and read as a MyBankBean.
                            // The bean passes straight to showMyBank without a null check, and a
                            // failed reply shows only the server's text.
                            MyBankBean bankBean = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), MyBankBean.class);
                            mRootView.showMyBank(bankBean);
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataManager = null;
        this.cache = null;
        this.application = null;
    }

    /**
     * doOnSubscribe sits between the two subscribeOn calls, so this runs on the main thread while
     * the request subscribes on io.
     */
    private void showLoadingBank(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingBank() throws Exception {
        mRootView.hideLoading();
    }

}
