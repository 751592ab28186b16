/*
 * Loads transaction records for an activity view through queryPosList and shows them as a
 * TransactionAmountBean list. The stream is bound until the activity's DESTROY event. Loading is
 * shown on subscribe and hidden in doFinally. On a server failure, a parse failure or a stream
 * error, the view receives null rather than an empty list. The four injected references are
 * cleared in onDestroy.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.TransactionAmountBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.contract.PosModel;
import app.mvp.contract.TransactionListView;

import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class TransactionAmountStatisticalPresenter extends BasePresenter<PosModel, TransactionListView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TransactionAmountStatisticalPresenter(PosModel model, TransactionListView iView) {
        super(model, iView);
    }

    /**
     * All six arguments go unchanged to queryPosList.
     */
    public void loadStatistics(int pageNum, int pageSize, int year, int month, int role, int size) {
        mModel.queryPosList(pageNum, pageSize, year, month, role, size)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingStatistics(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingStatistics())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                List<TransactionAmountBean> beans = JsonUtils.fromJsonList(JsonUtils.toJson(json.getData()), new TypeToken<List<TransactionAmountBean>>(){});
                                mRootView.showTransactionRecords(beans);
                            } catch (JSONException e) {
                                // A parse failure passes null, the same as the other failure paths
                                // in this method.
                                mRootView.showTransactionRecords(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showTransactionRecords(null);
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }

                    // The error handler reports the error first, then the records are set to null
                    // so the view stops showing old data.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTransactionRecords(null);
                    }
                });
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
     * The Disposable parameter is not read. throws Exception matches the RxJava Consumer lambda.
     */
    private void showLoadingStatistics(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingStatistics() throws Exception {
        mRootView.hideLoading();
    }
}
