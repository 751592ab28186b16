/*
 * Loads one page of transaction amounts for a fragment view. The list and the personal and team
 * totals come from a single reply. loadAmounts passes its arguments straight to submitAuth, with
 * no loading indicator. The stream is bound to the fragment's DESTROY_VIEW event, so a reply
 * arriving after the view is torn down is dropped. Every failure path, whether a server failure, a
 * parse failure or a stream error, leaves the view with an empty list and no new totals.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.TransactionAmountBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.mvp.contract.AuthModel;
import app.mvp.contract.TransactionAmountView;

import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class TransactionAmountPagePresenter extends BasePresenter<AuthModel, TransactionAmountView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TransactionAmountPagePresenter(AuthModel model, TransactionAmountView iView) {
        super(model, iView);
    }

    /**
     * All seven arguments go unchanged to the model, so paging and date filtering are decided
     * there.
     */
    public void loadAmounts(boolean isAll, int page, int year, int month, int day, int size, int flag) {
        mModel.submitAuth(isAll, page, year, month, day, size, flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // The list is shown before the totals are parsed. If reading the
                                // totals throws, the catch block then replaces the shown list with
                                // an empty one.
                                List<TransactionAmountBean> beans = JsonUtils.fromJsonList(JsonUtils.toJson(json.getData()), new TypeToken<List<TransactionAmountBean>>(){});
                                mRootView.showTransactionList(beans);
                                // The totals come from expandData, not data.
                                // {"totalAmount":12.5,"teamTotalAmount":40} gives
                                // showTransactionAmount(12.5, 40.0). A missing key throws
                                // JSONException.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson(json.getExpandData()));
                                double myAmount = jsonObject.getDouble("totalAmount");
                                double teamAmount = jsonObject.getDouble("teamTotalAmount");
                                mRootView.showTransactionAmount(myAmount, teamAmount);
                            } catch (JSONException e) {
                                mRootView.showTransactionList(new ArrayList<>());
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showTransactionList(new ArrayList<>());
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }

                    // The error handler reports the error first, then the list is cleared so the
                    // page does not keep stale rows.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTransactionList(new ArrayList<>());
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
}
