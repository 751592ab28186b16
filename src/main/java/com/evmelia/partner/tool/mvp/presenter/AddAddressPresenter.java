/*
 * Drives an address form: it saves a new entry, loads an existing one by shopId and updates it,
 * and each is one request whose result goes to the view. All three follow the same pattern. A
 * loading indicator appears when the request is subscribed and is hidden when it ends. Success
 * either closes the page or shows the loaded address, and a failed response shows its message.
 * Transport errors reach rxErrorHandler through ErrorHandleSubscriber, and the indicator is still
 * hidden because doFinally also runs on error and on disposal.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.AddressView;
import app.mvp.contract.ShopApi;
import app.util.JsonUtils;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 地址管理
 */
public class AddAddressPresenter extends BasePresenter<ShopApi, AddressView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddAddressPresenter(ShopApi model, AddressView rootView) {
        super(model, rootView);
    }

    public void addAddress(String name, String phone, String province, String detail, int partnerId) {
        // Two subscribeOn calls are needed. The one nearest the source puts the network call on an
        // io thread, while the later main-thread one decides where doOnSubscribe runs, so
        // showLoading touches the view on the main thread.
        mModel.createShop(name, phone, province, detail, partnerId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSave(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSave())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // On success nothing is shown; the page simply closes.
                            mRootView.closePage();
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    public void getAddressInfo(int shopId) {
        mModel.fetchShopDetail(shopId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForDetail(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForDetail())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // The untyped data is written back to JSON and parsed again, so it can
                            // be read as an AddressInfoBean.
                            AddressInfoBean addressInfoBean = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), AddressInfoBean.class);
                            mRootView.showAddress(addressInfoBean);
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    public void editAddress(int shopId, String name, String phone, String province, String detail, int partnerId) {
        // Uses the same threading and loading pattern as addAddress, with shopId first to name the
        // entry being changed.
        mModel.updateShop(shopId, name, phone, province, detail, partnerId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForUpdate(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForUpdate())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.closePage();
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The Disposable parameter and the throws clause match the callback shapes of doOnSubscribe
     * and doFinally. Each pair of helpers only toggles the single loading indicator, so two
     * overlapping requests share it.
     */
    private void showLoadingForSave(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSave() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForDetail(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDetail() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForUpdate() throws Exception {
        mRootView.hideLoading();
    }
}
