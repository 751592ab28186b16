/*
 * Handles a switch between two machines with two requests through the FormApi model.
 * loadSwitchInfo sends source and target indexes with the payment password to checkForm and shows
 * the returned ConfirmMachineSwitchInfoBean. createSwitchOrder sends ids, item ids, quantity and
 * password to submitForm and shows the resulting ConfirmMachineSwitchOrderBean. Each request shows
 * loading on subscribe, hides it in doFinally, runs on io, delivers on the main thread and is
 * bound to the view's lifecycle. A non-success reply in either goes to showMessage with its text.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.FormApi;
import app.mvp.contract.MachineSwitchConfirmView;
import app.util.JsonUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.ConfirmMachineSwitchInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.ConfirmMachineSwitchOrderBean;
import com.jess.arms.http.imageloader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ConfirmMachineSwitchPresenter extends BasePresenter<FormApi, MachineSwitchConfirmView> {
    /**
     * No code in this class assigns these fields. mErrorHandler goes to each
     * ErrorHandleSubscriber, and onDestroy sets all four to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ConfirmMachineSwitchPresenter(FormApi model, MachineSwitchConfirmView view) {
        super(model, view);
    }

    public void loadSwitchInfo(int sourceMachineIdx, int targetMachineIdx, String payPwd) {
        // payPwd is passed to the model as given; this class does not hash it.
        mModel.checkForm(sourceMachineIdx, targetMachineIdx, payPwd).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForInfo).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingForInfo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data is written to JSON and parsed into one
                            // ConfirmMachineSwitchInfoBean with JsonUtils.parseObject. No
                            // exception is caught around this parse.
                            ConfirmMachineSwitchInfoBean data = JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), ConfirmMachineSwitchInfoBean.class);
                            mRootView.showConfirmInfo(data);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each request has its own show and hide pair, but both pairs make the same view calls.
     */
    private void showLoadingForInfo(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForInfo() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Source and target are each given as an id plus an item id. quantity and payPwd go to
     * submitForm unchanged.
     */
    public void createSwitchOrder(int sourceId, int sourceItemId, int targetId, int targetItemId,
                                  int quantity, String payPwd) {
        mModel.submitForm(sourceId, sourceItemId, targetId, targetItemId, quantity, payPwd)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingForOrder)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForOrder).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The order reply is parsed into a single
                            // ConfirmMachineSwitchOrderBean in the same way as the info reply,
                            // again with no exception caught.
                            ConfirmMachineSwitchOrderBean data = JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), ConfirmMachineSwitchOrderBean.class);
                            mRootView.showConfirmOrder(data);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }

    private void showLoadingForOrder(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForOrder() throws Exception {
        mRootView.hideLoading();
    }
}
