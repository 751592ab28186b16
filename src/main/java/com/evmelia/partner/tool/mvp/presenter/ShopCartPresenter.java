/*
 * Drives a shopping cart screen: each public method sends one AddressModel request and, on
 * success, updates one part of ShopCartView and then refreshes the cart total from the reply's
 * expandData through updateTotalAmount. Every request runs on the io scheduler, shows loading from
 * a start hook on the main thread, hides it from a finally hook and is bound to the view's
 * lifecycle. A reply with isSuccess false only shows its rtnInfo, leaving the view's items and
 * total as they were.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.AddressModel;
import app.mvp.contract.ShopCartView;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.ShopCartParentBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.utils.RxLifecycleUtils;

/**
 * mModel is typed as AddressModel and mRootView as ShopCartView through BasePresenter's type
 * parameters.
 */
public class ShopCartPresenter extends BasePresenter<AddressModel, ShopCartView> {
    /**
     * Cleared in onDestroy; errorHandler is given to every subscriber below.
     */
    RxErrorHandler errorHandler;
    ImageLoader appState;
    ImageLoader appContext;
    Application application;

    public ShopCartPresenter(AddressModel model, ShopCartView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the four references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appState = null;
        this.appContext = null;
        this.application = null;
    }

    /**
     * 加载购物车数据
     */
    public void loadCartList() {
        ((AddressModel) mModel).queryAddressDefault()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onLoadStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onLoadEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data payload is re-serialized and parsed as a list of
                                // ShopCartParentBean via a TypeToken, because a generic list type
                                // cannot be expressed by a class literal alone.
                                List<ShopCartParentBean> shopCartBeans = JsonUtils.fromJsonByType(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<ShopCartParentBean>>() {
                                });
                                mRootView.showCartList(shopCartBeans);
                                //获取expandData里的字段，并且解析
                                String expandData = baseJson.getExpandData().toString();
                                // The total is refreshed only after the list is shown; if the list
                                // conversion throws JSONException, neither the list nor the total
                                // is updated.
                                updateTotalAmount(expandData);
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
     * Sends itemId and num to the model; on success the view receives parentPosition and num, so
     * parentPosition never leaves the client.
     */
    public void updateItemSpec(int parentPosition, int itemId, int num) {
        ((AddressModel) mModel).queryAddressDetail(itemId, num)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onCountStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onCountEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.updateItemSelection(parentPosition, num);
                            String expandData = baseJson.getExpandData().toString();
                            updateTotalAmount(expandData);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取订单总价
     */
    private void updateTotalAmount(String jsonStr) {
        try {
            // Parses expandData as a JSON object; e.g. {"totalAmount":12.5} calls
            // showCartTotal(12.5), while a reply without that key leaves the displayed total as it
            // was.
            JSONObject expand = new JSONObject(jsonStr);
            if (expand.has("totalAmount")) {
                double totalAmount = expand.getDouble("totalAmount");
                mRootView.showCartTotal(totalAmount);
            }
        } catch (JSONException e) {
            // Malformed expandData is only logged, so the total stays unchanged.
            e.printStackTrace();
        }
    }



    /**
     * parentPosition and state go to the model, while position and state go to the view's
     * updateShopSelection.
     */
    public void selectCartItem(int position, int parentPosition, int state) {
        ((AddressModel) mModel).queryAddressList(parentPosition, state)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onUpdateQuantityStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onUpdateQuantityEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.updateShopSelection(position, state);
                            String expandData = baseJson.getExpandData().toString();
                            updateTotalAmount(expandData);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The same addressId is sent to deleteAddress and, on success, to removeCartItem.
     */
    public void clearCartItem(int addressId) {
        ((AddressModel) mModel).deleteAddress(addressId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRemoveStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRemoveEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.removeCartItem(addressId);
                            String expandData = baseJson.getExpandData().toString();
                            updateTotalAmount(expandData);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * apiCategoryId and newSkuId are saved through saveAddress; on success the view gets position
     * and newSkuId.
     */
    public void updateItemCount(int apiCategoryId, int newSkuId, int position) {
        ((AddressModel) mModel).saveAddress(apiCategoryId, newSkuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSpecStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onSpecEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.updateItemQuantity(position, newSkuId);
                            String expandData = baseJson.getExpandData().toString();
                            updateTotalAmount(expandData);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Only categoryId is sent; size never reaches the model and is passed unchanged to
     * showCartItemCount once the reply succeeds.
     */
    public void deleteCartItem(int size, int categoryId) {
        ((AddressModel) mModel).setDefaultAddress(categoryId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onDeleteStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onDeleteEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showCartItemCount(size);
                            String expandData = baseJson.getExpandData().toString();
                            updateTotalAmount(expandData);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Start hooks show loading and ignore the Disposable; the matching End hook runs from
     * doFinally on completion, error or disposal.
     */
    private void onLoadStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onLoadEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Pair used by updateItemSpec.
     */
    private void onCountStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onCountEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Pair used by selectCartItem.
     */
    private void onUpdateQuantityStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onUpdateQuantityEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Pair used by updateItemCount.
     */
    private void onSpecStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onSpecEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Pair used by deleteCartItem.
     */
    private void onDeleteStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onDeleteEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Pair used by clearCartItem.
     */
    private void onRemoveStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRemoveEnd() throws Exception {
        mRootView.hideLoading();
    }
}
