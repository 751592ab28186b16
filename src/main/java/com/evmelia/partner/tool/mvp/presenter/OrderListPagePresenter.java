/*
 * Backs the paged order list. loadOrderList fetches one page of orders and passes the parsed list
 * to the view. deleteOrder sends a delete for one id and removes it from the view on success.
 * Listing shows no loading indicator, while deleting shows one for the request's duration. Both
 * run on io, deliver on the main thread and are bound to the view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.MemberModel;
import app.mvp.contract.OrderListView;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.OrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 订单列表界面的中介
 */
public class OrderListPagePresenter extends BasePresenter<MemberModel, OrderListView> {
    /**
     * Passed to each ErrorHandleSubscriber; cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public OrderListPagePresenter(MemberModel modal, OrderListView view) {
        super(modal, view);
    }

    /**
     * 获取订单列表
     */
    public void loadOrderList(int currentPage, int pageSize, int type) {
        mModel.queryMemberList(currentPage, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Rejected responses, JSONException during parsing and request errors
                            // each give the view an empty ArrayList. Any other exception from
                            // parsing is only logged, and the view gets no list.
                            List<OrderListBean> data = null;
                            try {
                                // The TypeToken subclass carries the OrderListBean element type
                                // through erasure for list parsing.
                                data = JsonUtils.fromJsonList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<OrderListBean>>() {
                                });
                                mRootView.showOrderList(data);
                            } catch (JSONException e) {
                                mRootView.showOrderList(new ArrayList<>());
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // On a rejected response the empty list goes to the view first, then
                            // the server's rtnInfo text.
                            mRootView.showOrderList(new ArrayList<>());
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError keeps the library's error reporting; the empty list then
                        // gives the view a result even when the request fails.
                        mRootView.showOrderList(new ArrayList<>());
                    }
                });
    }

    /**
     * 删除指定订单，请求和移除都使用第二个参数
     */
    public void deleteOrder(int position, int id) {
        mModel.queryMemberDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Loading is shown on the main thread, since the nearest subscribeOn below
                    // this callback is mainThread.
                    showLoadingBeforeDelete(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingAfterDelete();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // With deleteOrder(3, 57), the request and the removal both use 57;
                            // the value 3 is not read anywhere in the method.
                            mRootView.removePosition(id);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Toggles the view's loading indicator around the delete; doFinally hides it after success,
     * error or disposal.
     */
    private void showLoadingBeforeDelete(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterDelete() throws Exception {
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
