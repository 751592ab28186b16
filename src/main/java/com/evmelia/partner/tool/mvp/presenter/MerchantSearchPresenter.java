/*
 * Looks up a merchant by merId and institutionId through the PasswordApi model and reports the
 * resulting numeric id and server text to a ShareView. The request runs on the io scheduler, with
 * a loading indicator shown when the chain is subscribed and hidden in doFinally, and its lifetime
 * is tied to the view. onDestroy clears the four shared fields after base cleanup.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.PasswordApi;
import app.mvp.contract.ShareView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class MerchantSearchPresenter extends BasePresenter<PasswordApi, ShareView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader dataManager;
    AppManager cache;

    public MerchantSearchPresenter(PasswordApi model, ShareView view) {
        super(model, view);
    }

    public void searchMerchant(String merId, String institutionId) {
        // startLoading runs when subscribe is called, and stopLoading runs after completion, error
        // or disposal, so every loading indicator shown here is hidden again.
        mModel.changePassword(merId, institutionId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::startLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::stopLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            // The id may arrive as a number whose text ends in .0, so that suffix
                            // is stripped before parsing: 123.0 becomes "123" and then 123. Text
                            // that is still not an integer, such as 12.5, makes Integer.valueOf
                            // throw NumberFormatException.
                            int id = Integer.valueOf(result.getData().toString().replace(".0", ""));
                            // The parsed id and the server's text go to the view together.
                            mRootView.showShareResult(id, result.getRtnInfo());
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

    private void startLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void stopLoading() throws Exception {
        mRootView.hideLoading();
    }

}
