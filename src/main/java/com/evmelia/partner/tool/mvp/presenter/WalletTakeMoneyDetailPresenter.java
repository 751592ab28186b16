/*
 * Loads one take-money record by id and passes it to the view as a TakeMoneyDetailBean. The
 * request runs on an io thread, loading is shown and hidden on the main thread, and the stream is
 * bound to the view's lifecycle. Only a successful response reaches the view; errors go to the
 * injected error handler, which must be set before loading.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.NoticeModel;
import app.mvp.contract.TakeMoneyDetailView;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.TakeMoneyDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class WalletTakeMoneyDetailPresenter extends BasePresenter<NoticeModel, TakeMoneyDetailView> {
    /**
     * Package-visible so a members injector in this package can assign it; all four are cleared in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WalletTakeMoneyDetailPresenter(NoticeModel model, TakeMoneyDetailView rootView) {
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
     * The id goes to the model's queryNotice unchanged.
     */
    public void loadTakeMoneyDetail(int id) {
        // io scheduler for the request; the main-thread subscribeOn makes showLoading run on the
        // UI thread and observeOn delivers the result there.
        mModel.queryNotice(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // A non-success response makes no view call here; only the loading
                        // indicator is hidden by doFinally.
                        if (json.isSuccess()) {
                            // getData's object is serialized to JSON and parsed back as
                            // TakeMoneyDetailBean.
                            TakeMoneyDetailBean takeMoneyDetailBean = JsonUtils.parseObject(JsonUtils.toJson(json.getData()), TakeMoneyDetailBean.class);
                            mRootView.showTakeMoneyDetail(takeMoneyDetailBean);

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
