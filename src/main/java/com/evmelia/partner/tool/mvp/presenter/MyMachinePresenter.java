/*
 * Loads the machine list and the product category rules for a MachineView, fetching both from a
 * ProductModel on an io thread and handing parsed results back on the main thread. loadProducts
 * wraps its request in showLoading and hideLoading and can read summary figures from the
 * response's expand data. It answers the view with a parsed list, or null when the request fails
 * or the body cannot be parsed. loadProductRules runs without a loading indicator and reports only
 * parsed rules or the server message. Both subscriptions are tied to the view's lifecycle and send
 * transport errors through errorHandler, which onDestroy clears along with the other injected
 * fields.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MachineBean;
import com.evmelia.partner.tool.mvp.model.entity.MachineListExpandBean;
import com.evmelia.partner.tool.mvp.model.entity.ProductMineRuleBean;

import app.mvp.contract.MachineView;
import app.mvp.contract.ProductModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.util.JsonUtils;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;

public class MyMachinePresenter extends BasePresenter<ProductModel, MachineView> {

    /**
     * Passed to each ErrorHandleSubscriber in this class, which hands request failures to it when
     * super.onError runs; onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public MyMachinePresenter(ProductModel model, MachineView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped so the
        // presenter no longer holds them after the view is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Every filter argument goes to submitProduct unchanged and in the same order. showLoading
     * fires when the chain is subscribed, and doFinally calls hideLoading once the request
     * completes, fails or is disposed by the lifecycle binding. wantExpand must not be null,
     * because the check in onNext unboxes it.
     */
    public void loadProducts(
            Integer status,
            String search,
            Integer storehouseId,
            String bizName,
            String brand,
            String model,
            Integer wantExpand,
            Integer queryAll,
            int pageNum,
            int pageSize,
            Double manufacturerId,
            int toPick,
            int productType) {
        LogUtils.debugInfo("tab product-net----smallType->" + status + "   bigType " + productType);
        ((ProductModel) mModel).submitProduct(
                        status,
                        search,
                        storehouseId,
                        bizName,
                        brand,
                        model,
                        wantExpand,
                        queryAll,
                        pageNum,
                        pageSize,
                        manufacturerId,
                        toPick,
                        productType
                )
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onRequestStart(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onRequestEnd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The view may already be detached when the response arrives; in that case
                        // the result is dropped.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // The expand payload is read only when wantExpand is 1. Its
                                // toString form is parsed into MachineListExpandBean, and its
                                // count, move-product flag and amounts reach the view before the
                                // list itself.
                                if (wantExpand == 1) {
                                    MachineListExpandBean exbean = JsonUtils.parseObject(baseJson.getExpandData().toString(), MachineListExpandBean.class);
                                    mRootView.showMachineCount(exbean.getCount());
                                    mRootView.showMachineStatus(exbean.getMoveProductFlag());
                                    mRootView.showMachinePrices(exbean.getAmounts());
                                }
                                // The data object is written back to JSON and re-read with a
                                // TypeToken so the elements are read as MachineBean.
                                String listJson = JsonUtils.toJson(baseJson.getData());
                                List<MachineBean> productsList = JsonUtils.parseList(listJson, new TypeToken<List<MachineBean>>() {
                                });
                                mRootView.showMachineList(productsList);
                            } catch (JSONException e) {
                                // An unparseable body still answers the view, with a null list,
                                // just as the failure branch below does.
                                mRootView.showMachineList(null);
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMachineList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to errorHandler; the view then gets a null
                        // list, as in the other failure paths.
                        super.onError(e);
                        mRootView.showMachineList(null);
                    }
                });
    }

    /**
     * Fetches the product category rules with no loading indicator. A parse error sends nothing to
     * the view, and a failed response only shows the server message, so the view keeps whatever
     * rules it already had.
     */
    public void loadProductRules() {
        ((ProductModel) mModel).queryProductCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                String listJson = JsonUtils.toJson(baseJson.getData());
                                List<ProductMineRuleBean> productsList = JsonUtils.parseList(listJson, new TypeToken<List<ProductMineRuleBean>>() {
                                });
                                mRootView.showProductMineRules(productsList);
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
     * Declared to throw Exception so it can be called from the doOnSubscribe lambda, whose
     * Consumer type allows checked exceptions.
     */
    private void onRequestStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRequestEnd() throws Exception {
        mRootView.hideLoading();
    }
}
