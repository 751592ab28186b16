/*
 * Drives a points-exchange screen: each public method sends one OrderModel request on the io
 * scheduler, handles the BaseJson reply on the main thread, and passes either the parsed result or
 * the server's rtnInfo to the IntegralView. loadPointsInfo and exchange show the loading indicator
 * on subscribe and hide it in doFinally, while loadAddress and loadExchangeCount run without it.
 * Every stream is bound to the view's lifecycle through RxLifecycleUtils, so it is disposed with
 * the view, and stream errors go to the RxErrorHandler. onDestroy drops the presenter's references
 * after the base class has torn down.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.IntegralView;
import app.mvp.contract.OrderModel;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.IntegralProductParentBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class MachineExchangePresenter extends BasePresenter<OrderModel, IntegralView> {
    /**
     * Passed to each ErrorHandleSubscriber at the moment a request is subscribed, so every stream
     * here reports its errors through it.
     */
    RxErrorHandler errorHandler;
    /**
     * Like appManager and imageLoader, this field is not read by any method in this class;
     * onDestroy only clears it.
     */
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MachineExchangePresenter(OrderModel model, IntegralView rootView) {
        super(model, rootView);
    }


    /**
     * The three point values come from expandData and the product list from data. Each is parsed
     * in its own try block, so a missing or malformed part does not stop the others from reaching
     * the view.
     */
    public void loadPointsInfo() {

        // The subscribeOn nearest the source decides where the request subscribes, so the call
        // runs on io. doOnSubscribe has no subscribeOn below it, so it runs on the caller's
        // thread.
        mModel.queryOrderSummary()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showPointsLoading(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, after an error and after lifecycle disposal,
                    // so the indicator is hidden on every exit.
                    hidePointsLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        double historyPoint;
                        double addPoint;
                        double totalPoint;
                        List<IntegralProductParentBean> integralProducts;
                        if (baseJson.isSuccess()) {
                            try {
                                // expandData is printed to text and re-parsed as a JSONObject in
                                // each block, so a JSONException in one block leaves the other
                                // blocks unaffected.
                                JSONObject jsonObject = new JSONObject(baseJson.getExpandData().toString());
                                if (jsonObject.has("historyPoint")) {
                                    historyPoint = jsonObject.getDouble("historyPoint");
                                } else {
                                    // -1 marks a missing value. For example, expandData
                                    // {"addPoint":3} gives showIntegralCost(-1),
                                    // showIntegralScore(3.0) and a balance of 0.
                                    historyPoint = -1;
                                }
                                mRootView.showIntegralCost(historyPoint);
                            } catch (JSONException e) {
                                // A parse failure sends the same -1 as a missing key, so the view
                                // cannot tell the two cases apart.
                                mRootView.showIntegralCost(-1);
                                e.printStackTrace();
                            }

                            try {
                                JSONObject jsonObject = new JSONObject(baseJson.getExpandData().toString());
                                if (jsonObject.has("addPoint")) {
                                    addPoint = jsonObject.getDouble("addPoint");
                                } else {
                                    addPoint = -1;
                                }
                                mRootView.showIntegralScore(addPoint);
                            } catch (JSONException e) {
                                mRootView.showIntegralScore(-1);
                                e.printStackTrace();
                            }

                            //积分余额
                            try {
                                JSONObject jsonObject = new JSONObject(baseJson.getExpandData().toString());
                                if (jsonObject.has("totalPoint")) {
                                    totalPoint = jsonObject.getDouble("totalPoint");
                                } else {
                                    // Unlike the two values above, a missing balance is shown as
                                    // 0, not -1.
                                    totalPoint = 0;
                                }
                                mRootView.showIntegralBalance(totalPoint);
                            } catch (JSONException e) {
                                // If this parse fails, showIntegralBalance is not called at all.
                                e.printStackTrace();
                            }

                            //积分商品列表
                            try {
                                // data is serialised back to JSON and read into a typed list
                                // through the TypeToken. On a JSONException the view gets no
                                // product list.
                                integralProducts = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<IntegralProductParentBean>>() {
                                });
                                mRootView.showIntegralProducts(integralProducts);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Runs without a loading indicator. data is turned into an AddressInfoBean by a JSON round
     * trip.
     */
    public void loadAddress() {
        mModel.queryOrderCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        AddressInfoBean addressInfoBean;
                        if (baseJson.isSuccess()) {
                            addressInfoBean = JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), AddressInfoBean.class);
                            mRootView.showAddress(addressInfoBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }

    /**
     * The five arguments are forwarded with two trailing zeros. A successful reply only triggers
     * showIntegralEmpty; nothing is read from its data.
     */
    public void exchange(int page, int type, int count, String orderSn, Integer optionalValue) {

        mModel.queryOrderList(page, type, count, orderSn, optionalValue, 0, 0)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showExchangeLoading(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideExchangeLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showIntegralEmpty();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void loadExchangeCount() {

        mModel.queryOrderDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // When data prints with a trailing ".0", such as 5.0, the suffix is
                            // stripped so that Integer.valueOf receives "5" and returns 5. Null
                            // data gives 0.
                            int count = baseJson.getData() != null ? Integer.valueOf(baseJson.getData().toString().replace(".0", "")):0;
                            mRootView.showIntegralCount(count);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }

    /**
     * These helpers declare Exception to match the Consumer and Action lambdas of doOnSubscribe
     * and doFinally. The disposable argument is ignored.
     */
    private void showPointsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePointsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showExchangeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideExchangeLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // errorHandler is read whenever a request starts, so clearing it here assumes that no load
        // method is called after onDestroy.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

}
