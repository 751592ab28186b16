/*
 * Loads transaction merchants, and the products of one merchant, for a view. Both methods run
 * their model request on IO, deliver on the main thread and bind to the view's lifecycle, without
 * any loading indicator. loadMerchants always updates the merchant list: with the parsed beans, or
 * with an empty list or null on failure. loadMerchantProducts updates the view only on success and
 * otherwise just reports the error. The four injected references are dropped in onDestroy.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.TransactionMerchantBean;
import com.evmelia.partner.tool.mvp.model.entity.TransactionMerchantProductBean;

import app.mvp.contract.ExchangeModel;
import app.mvp.contract.TransactionView;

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

public class TransactionMerchantPagePresenter extends BasePresenter<ExchangeModel, TransactionView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TransactionMerchantPagePresenter(ExchangeModel model, TransactionView iView) {
        super(model, iView);
    }

    /**
     * type, sort, size and group all go unchanged to submitExchange. size is also read below to
     * decide whether expandData is checked.
     */
    public void loadMerchants(int type, int sort, int size, int group) {
        mModel.submitExchange(type, sort, size, group)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                List<TransactionMerchantBean> beans = JsonUtils.fromJsonList(JsonUtils.toJson(json.getData()), new TypeToken<List<TransactionMerchantBean>>(){});
                                // expandData is converted with toString, not with JsonUtils.toJson
                                // as data is.
                                JSONObject jsonObject = new JSONObject(json.getExpandData().toString());
                                // Only when size is 1 must both counts be present, and their
                                // values are not kept. For example, expandData
                                // {"neoMerchantNum":3} with size 1 lacks teamNeoMerchantNum, so
                                // the parsed list is replaced by an empty one.
                                if (size == 1) {
                                    // A missing count makes getInt throw, so the list falls back to empty
                                    if (!jsonObject.has("neoMerchantNum")) {
                                        jsonObject.getInt("neoMerchantNum");
                                    }
                                    if (!jsonObject.has("teamNeoMerchantNum")) {
                                        jsonObject.getInt("teamNeoMerchantNum");
                                    }
                                }
                                mRootView.showTransactionMerchants(beans);
                            } catch (JSONException e) {
                                mRootView.showTransactionMerchants(new ArrayList<>());
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showTransactionMerchants(new ArrayList<>());
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }

                    // Stream errors pass null, while onNext failures pass an empty list, so the
                    // view gets both values.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTransactionMerchants(null);
                    }
                });
    }

    /**
     * id is not sent to queryExchangeRecord. It is only handed back to showMerchantProducts with
     * the list, together with that list.
     */
    public void loadMerchantProducts(int id, int status, String screenDate) {
        mModel.queryExchangeRecord(status, screenDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                List<TransactionMerchantProductBean> beans = JsonUtils.fromJsonList(JsonUtils.toJson(json.getData()), new TypeToken<List<TransactionMerchantProductBean>>() {
                                });
                                mRootView.showMerchantProducts(id, beans);
                            } catch (JSONException e) {
                                // A parse failure is only printed, and the view's products stay
                                // unchanged.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }

                    // Defers to the error handler with no view change.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
