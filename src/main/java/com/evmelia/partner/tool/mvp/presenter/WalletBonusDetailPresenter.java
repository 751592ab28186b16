/*
 * Loads one bonus detail record by id and hands it to the view as a BonusDetailBean. The request
 * runs on an io thread with loading toggled on the main thread, is bound to the view's lifecycle,
 * and sends failures to the injected error handler. A failed response shows the server's message
 * instead; onDestroy clears the injected services, so loading must happen before then.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.BonusDetailView;
import app.mvp.contract.CouponModel;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.BonusDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class WalletBonusDetailPresenter extends BasePresenter<CouponModel, BonusDetailView> {
    /**
     * Package-visible so a members injector in this package can set it; errorHandler must be set
     * before loadBonusDetail subscribes.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WalletBonusDetailPresenter(CouponModel model, BonusDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The id goes to the model's queryCouponList unchanged.
     */
    public void loadBonusDetail(int id) {
        // io scheduler for the request; the later main-thread subscribeOn makes showLoading run on
        // the UI thread, and observeOn delivers the result there.
        mModel.queryCouponList(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // getData's object is serialized back to JSON and parsed as
                            // BonusDetailBean, turning whatever the response held into the typed
                            // bean.
                            BonusDetailBean bonusDetailBean = JsonUtils.parseObject(JsonUtils.toJson(json.getData()), BonusDetailBean.class);
                            mRootView.showBonusDetail(bonusDetailBean);

                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
