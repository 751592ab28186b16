/*
 * Submits a two-value request through the ProfitMonthModel's fetchProfitByMonth and reports the
 * outcome to a ConfirmView. The call runs on the io scheduler, the view's loading state is shown
 * from subscription until the stream ends, and results arrive on the main thread. A success calls
 * showConfirmSuccess. A non-success response calls showConfirmFailure and then shows the server's
 * rtnInfo.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.ConfirmView;
import app.mvp.contract.ProfitMonthModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class TransferMerchantPresenter extends BasePresenter<ProfitMonthModel, ConfirmView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager dataCache;
    @Inject
    ImageLoader serviceManager;
    @Inject
    Application application;

    @Inject
    public TransferMerchantPresenter(ProfitMonthModel model, ConfirmView rootView) {
        super(model, rootView);
    }

    /**
     * active and month are passed unchanged. An error thrown by the request goes to rxErrorHandler
     * instead of onNext, so neither showConfirmSuccess nor showConfirmFailure is called in that
     * case.
     */
    public void submitTransferMerchant(Integer active, Integer month) {
        mModel.fetchProfitByMonth(active, month).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showTransferLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideTransferLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    mRootView.showConfirmSuccess();
                } else {
                    mRootView.showConfirmFailure();
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * Takes the Disposable only so it can serve as doOnSubscribe's consumer.
     */
    private void showTransferLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTransferLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.dataCache = null;
        this.serviceManager = null;
        this.application = null;
    }
}
