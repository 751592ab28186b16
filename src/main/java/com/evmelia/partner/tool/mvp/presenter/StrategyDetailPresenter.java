/*
 * Loads one detail record for a given level and shows it. loadStrategyDetail sends the level to
 * the model and keeps a loading state shown on the main thread while the request runs. It parses
 * the data into a StrategyDetailBean for showStrategyDetail, and shows the server's message when
 * the response reports failure.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.InviteApi;
import app.mvp.contract.StrategyDetailView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.StrategyDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.http.imageloader.ImageLoader;

public class StrategyDetailPresenter extends BasePresenter<InviteApi, StrategyDetailView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public StrategyDetailPresenter(InviteApi model, StrategyDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 加载攻略详情
     */
    public void loadStrategyDetail(int flowLevel) {
        // flowLevel is passed through unchanged as the only request argument.
        mModel.fetchInviteCode(flowLevel)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The generic data object is serialised back to JSON and read as a
                            // single object, not a list.
                            String data = JsonUtils.toJson(baseJson.getData());
                            StrategyDetailBean inviteBean = JsonUtils.fromJson(data, StrategyDetailBean.class);
                            mRootView.showStrategyDetail(inviteBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the helper references are cleared.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called from doFinally, so the loading state is hidden after success, error or disposal.
     */
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
}
