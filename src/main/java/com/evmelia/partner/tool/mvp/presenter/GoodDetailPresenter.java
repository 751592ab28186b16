/*
 * Loads a paged goods detail list together with its goods type header through the StatisticsModel
 * model. A separate request switches the view to its empty goods state when it succeeds. Both
 * chains send the request on io, handle the reply on the main thread and are bound to the view's
 * lifecycle; neither shows a loading indicator. The list and the header come from one reply and
 * reach the view together, header first.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.GoodDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.GoodDetailListExpandBean;

import app.mvp.contract.GoodDetailView;
import app.mvp.contract.StatisticsModel;
import app.util.JsonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodDetailPresenter extends BasePresenter<StatisticsModel, GoodDetailView> {
    /**
     * These fields are not assigned in this class; mErrorHandler must be set before a request
     * builds its subscriber, and onDestroy nulls all four.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public GoodDetailPresenter(StatisticsModel model, GoodDetailView rootView) {
        super(model, rootView);
    }

    public void addToShopCart(int pageNo, int pageSize) {
        // pageNo and pageSize go to queryStatisticsSummary; on success only showGoodsEmpty is
        // called, and the payload is not read.
        mModel.queryStatisticsSummary(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showGoodsEmpty();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 加载详情数据
     */
    public void loadGoodDetailList(int pageSize, int endTime, int pageNo) {
        // The arguments are forwarded in the order pageSize, endTime, pageNo, exactly as this
        // method receives them.
        mModel.queryStatistics(pageSize, endTime, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) { //获取 product detail 成功
                            try {
                                List<GoodDetailBean> list = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()),
                                        new TypeToken<List<GoodDetailBean>>() {
                                        });

                                // The header is the goodsType object inside expandData. If that
                                // key is missing, getJSONObject throws JSONException, and because
                                // the list is decoded in the same try, neither view callback runs.
                                GoodDetailListExpandBean bean = JsonUtils.fromJson(
                                        new JSONObject(JsonUtils.toJson(baseJson.getExpandData())).getJSONObject("goodsType").toString(),
                                        GoodDetailListExpandBean.class);
                                // The header reaches the view before the list, so the view can
                                // fill in the list with the header already set.
                                mRootView.showGoodsExpand(bean);
                                mRootView.showGoodsDetails(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else { //获取 product detail 失败
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before these fields are cleared, so the base presenter tears down
        // first.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
