/*
 * Loads one page of real-time trade records, filtered by type, status, mobile, start time and date
 * type, and pushes them to the view. Unlike the other presenters here, it shows no loading
 * indicator. It runs the request on IO, delivers results on the main thread and binds the
 * subscription to the view's lifecycle. For type 1 it also reads a total amount from the
 * response's expand data and shows it as a formatted message.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.util.CommonUtil;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.RealTimeTradeListBean;

import app.mvp.contract.CommissionApi;
import app.mvp.contract.RealTimeTradeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class RealTimeTradePresenter extends BasePresenter<CommissionApi, RealTimeTradeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    ImageLoader appManager;

    public RealTimeTradePresenter(CommissionApi model, RealTimeTradeView view) {
        super(model, view);
    }

    /**
     * type is final so that the anonymous subscriber below can test it when the response arrives.
     */
    public void loadRealTimeTrade(final int page, int size, final int type, int status, String mobile, String startTime, int dateType) {
        mModel.getRealTimeTradeList(page, size, type, status, mobile, startTime, dateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The untyped data is round-tripped through JSON with a TypeToken
                                // to get a typed List<RealTimeTradeListBean>.
                                List<RealTimeTradeListBean> realTimeTradeList = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<RealTimeTradeListBean>>() {
                                });
                                // The list is shown before the total is parsed. A missing or
                                // non-numeric totalAmount makes getDouble throw a JSONException,
                                // but that only skips the total message and leaves the list on
                                // screen.
                                mRootView.showRealTimeTrades(realTimeTradeList);
                                if (type == 1) {
                                    JSONObject expandData = new JSONObject(JsonUtils.toJson(baseJson.getExpandData()));
                                    String total = CommonUtil.formatAmount(expandData.getDouble("totalAmount"));
                                    mRootView.showRealTimeMessage(total + "元");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Unlike RankPresenter, a failed response shows its rtnInfo text to
                            // the user.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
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
