/*
 * Fetches a shop number and paged shop-type lists and pushes them to the view. loadShopId shows a
 * loading state during its request and turns the numeric data into an int for showShopTypeCount.
 * loadShopTypes always asks for page 1 and feeds showSelectedShopTypes, while loadShopTypePage
 * asks for any page and feeds showShopTypes. Each request runs on an IO thread, delivers on the
 * main thread and is bound to the view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.ShopApi2;
import app.mvp.contract.ShopTypeView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.ShopTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;

public class ShopPresenter extends BasePresenter<ShopApi2, ShopTypeView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ShopPresenter(ShopApi2 model, ShopTypeView view) {
        super(model, view);
    }

    public void loadShopId() {
        mModel.fetchShopList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // 数值以浮点形式返回，去掉 ".0" 后按整数解析
                            String shopId = baseJson.getData().toString().replace(".0","");
                            // For data 12.0, toString gives "12.0", the replace leaves "12", and
                            // Integer.valueOf yields 12.
                            mRootView.showShopTypeCount(Integer.valueOf(shopId));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void loadShopTypes(int shopId) {
        // The page is fixed at 1, so this call always reads the first page; loadShopTypePage
        // covers later pages.
        mModel.fetchShopDetail(shopId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                String data = JsonUtils.toJson(baseJson.getData());
                                List<ShopTypeBean> list = JsonUtils.fromJsonList(data, new TypeToken<List<ShopTypeBean>>() {
                                });
                                // The first page goes to showSelectedShopTypes, a different view
                                // method from the one loadShopTypePage uses.
                                mRootView.showSelectedShopTypes(list);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void loadShopTypePage(Integer shopId, Integer page) {
        // Makes the same request and parsing as loadShopTypes, but with a page chosen by the
        // caller, and sends the results to showShopTypes.
        mModel.fetchShopDetail(shopId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // If parsing fails, the exception is dropped without logging and
                                // the view receives nothing for this page.
                                String data = JsonUtils.toJson(baseJson.getData());
                                List<ShopTypeBean> list = JsonUtils.fromJsonList(data, new TypeToken<List<ShopTypeBean>>() {
                                });

                                mRootView.showShopTypes(list);

                            } catch (JSONException e) {
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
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
     * Method-reference target for doOnSubscribe. The Disposable argument is unused and only
     * matches the hook's signature.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Target for doFinally, so it runs once per stream whatever the outcome.
     */
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
}
