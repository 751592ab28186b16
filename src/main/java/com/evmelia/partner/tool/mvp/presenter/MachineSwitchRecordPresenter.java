/*
 * Lists switch records and cancels single records through OrderApi2, reporting to the
 * MachineSwitchRecordView. Cancelling shows the loading indicator on subscribe and hides it in
 * doFinally, while loading the list runs without an indicator. Both requests subscribe on the io
 * scheduler, handle the reply on the main thread, are bound to the view's lifecycle and route
 * errors to the RxErrorHandler.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.MachineSwitchRecordView;
import app.mvp.contract.OrderApi2;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MachineSwitchRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class MachineSwitchRecordPresenter extends BasePresenter<OrderApi2, MachineSwitchRecordView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MachineSwitchRecordPresenter(OrderApi2 model, MachineSwitchRecordView rootView) {
        super(model, rootView);
    }

    /**
     * Only orderId is sent to the server. position stays in the subscriber's closure and is handed
     * back through showSwitchCount on success, so the view learns which position the cancel
     * belonged to. For example, cancelling orderId 812 listed at position 3 calls
     * showSwitchCount(3).
     */
    public void cancelSwitchRecord(int position, int orderId) {

        mModel.cancel(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This doOnSubscribe lies between the two subscribeOn calls, so the lower one
                    // makes it run on the main thread.
                    showRecordLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideRecordLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // A failed cancel shows rtnInfo instead, and the position is not
                            // reported back.
                            mRootView.showSwitchCount(position);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });
    }

    /**
     * Arguments reach fetchTransactionList in the order page, pageSZie, type, status, content.
     * With no doOnSubscribe or doFinally, the loading indicator is not touched.
     */
    public void loadSwitchRecords(int page, int pageSZie, int type, int status, String content) {

        mModel.fetchTransactionList(page, pageSZie, type, status, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        List<MachineSwitchRecordBean> mMachineSwitchRecordBeans;
                        if (baseJson.isSuccess()) {
                            try {
                                mMachineSwitchRecordBeans = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<MachineSwitchRecordBean>>() {
                                });
                                mRootView.showSwitchRecords(mMachineSwitchRecordBeans);

                            } catch (JSONException e) {
                                // A parse failure is only printed, and showSwitchRecords is not
                                // called.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showRecordLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRecordLoading() throws Exception {
        mRootView.hideLoading();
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
