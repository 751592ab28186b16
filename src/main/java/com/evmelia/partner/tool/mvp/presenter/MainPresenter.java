/*
 * Checks for app updates through BankCardApi and reports them to the UpdateCheckView. checkUpdate
 * sends an app number and hands the parsed UpdateInfoBean to showForceUpdate, while fetchAppUpdate
 * sends the installed version name and hands the result to showOptionalUpdate. Both requests run
 * on the io scheduler, show the loading indicator on subscribe and hide it in doFinally, are bound
 * to the view's lifecycle and pass stream errors to the RxErrorHandler.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.BankCardApi;
import app.mvp.contract.UpdateCheckView;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.blankj.utilcode.util.AppUtils;

public class MainPresenter extends BasePresenter<BankCardApi, UpdateCheckView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MainPresenter(BankCardApi model, UpdateCheckView rootView) {
        super(model, rootView);
    }

    /**
     * The reply's data is rebuilt as an UpdateInfoBean by a JSON round trip. There is no else
     * branch, so a non-success reply gives the view neither an update nor a message.
     */
    public void checkUpdate(String appNo) {

        mModel.fetchBankCards(appNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This sits between the two subscribeOn calls, so the lower one makes it run
                    // on the main thread.
                    showCheckLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideCheckLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        UpdateInfoBean updateInfoBean;
                        if (baseJson.isSuccess()) {
                            updateInfoBean = JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), UpdateInfoBean.class);
                            mRootView.showForceUpdate(updateInfoBean);
                        }
                    }
                });
    }


    public void fetchAppUpdate() {
        // AppUtils.getAppVersionName reads the installed app's version name, so the request
        // carries the running build's version. As in checkUpdate, only a successful reply reaches
        // the view.
        mModel.deleteBankCard(AppUtils.getAppVersionName())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showUpdateLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideUpdateLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        UpdateInfoBean updateInfoBean;
                        if (baseJson.isSuccess()) {
                            updateInfoBean = JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), UpdateInfoBean.class);
                            mRootView.showOptionalUpdate(updateInfoBean);
                        }
                    }
                });
    }

    public void onCountChanged(int i) {

    }

    /**
     * checkUpdate and fetchAppUpdate each have their own show and hide helper, but all four
     * helpers call the same showLoading and hideLoading on the view.
     */
    private void showCheckLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCheckLoading() throws Exception {
        mRootView.hideLoading();
    }


    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // errorHandler is read whenever an update request subscribes, so neither update method
        // should run after onDestroy.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
