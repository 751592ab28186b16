/*
 * Lists saved addresses and deletes one through the BankModel model, reporting to an
 * AddressListView. Both requests subscribe on io, show loading from the main thread when
 * subscribed, hide it in doFinally and end with the view's lifecycle. loadAddressList gives the
 * view a list on success and null on every failure path, so the view gets one signal for an
 * unavailable list.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;

import app.mvp.contract.BankModel;
import app.mvp.contract.AddressListView;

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

public class MyAddressListPresenter extends BasePresenter<BankModel, AddressListView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader dataManager;
    AppManager cache;

    public MyAddressListPresenter(BankModel model, AddressListView view) {
        super(model, view);
    }

    /**
     * 地址查询
     */
    public void loadAddressList() {
        mModel.queryBankList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingList)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingList)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            try {
                                // The untyped data is serialized back to JSON and read with a
                                // TypeToken to get a typed List<AddressInfoBean>.
                                List<AddressInfoBean> dataList = JsonUtils.fromJsonList(JsonUtils.toJson(result.getData()),
                                        new TypeToken<List<AddressInfoBean>>() {
                                        });
                                mRootView.showAddressList(dataList);
                            } catch (JSONException e) {
                                // A parse failure, a failed reply and a stream error all end in
                                // showAddressList(null), so each failure reaches the view the same
                                // way.
                                mRootView.showAddressList(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showAddressList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to errorHandler first; the null list then
                        // still reaches the view.
                        super.onError(t);
                        mRootView.showAddressList(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataManager = null;
        this.cache = null;
        this.application = null;
    }

    /**
     * item goes to queryBankByCard as is. A success calls showAddressEmpty without reloading the
     * list; a failure shows the server's text.
     */
    public void deleteAddress(String item) {
        mModel.queryBankByCard(item)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingAddress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingAddress)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            mRootView.showAddressEmpty();
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingAddress(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAddress() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The list and delete requests each have their own hooks, but both pairs call the same
     * showLoading and hideLoading on the view.
     */
    private void showLoadingList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingList() throws Exception {
        mRootView.hideLoading();
    }

}
