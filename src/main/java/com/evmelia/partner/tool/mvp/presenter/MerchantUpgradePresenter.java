/*
 * Submits merchant upgrade forms and image uploads through the BusinessApi model and reports the
 * results to a ReminderView. Both requests subscribe on the io scheduler and show the loading
 * indicator from the main thread when subscribed. They hide the indicator in doFinally, deliver
 * results on the main thread and end with the view's lifecycle. Images are sent as Base64 text,
 * and the returned address is passed back to the view together with the caller's type value.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.BusinessApi;
import app.mvp.contract.ReminderView;

import app.util.JsonUtils;

import com.evmelia.partner.tool.app.view.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class MerchantUpgradePresenter extends BasePresenter<BusinessApi, ReminderView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader dataManager;
    AppManager cache;

    public MerchantUpgradePresenter(BusinessApi model, ReminderView view) {
        super(model, view);
    }

    /**
     * 升级商户
     */
    public void upgradeMerchant(int id, int ref, int open, int transType, String industry, String name,
                                String address, String imgLogo, String imgOpen) {
        // All nine values go to submitBusiness unchanged. The doOnSubscribe sits between the two
        // subscribeOn calls, so startLoading runs on the main thread while the request itself
        // subscribes on io.
        mModel.submitBusiness(id, ref, open, transType, industry, name, address, imgLogo, imgOpen)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::startLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::stopLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            try {
                                // The status comes from the expand data, not data: it is
                                // serialized back to JSON and read as a JSONObject whose secStatus
                                // field goes to the view. Expand data that is not an object, or a
                                // missing or non-integer secStatus, throws JSONException, and the
                                // view then gets -1 instead.
                                JSONObject object = new JSONObject(JsonUtils.toJson(result.getExpandData()));
                                mRootView.showReminderCount(object.getInt("secStatus"));
                            } catch (JSONException e) {
                                mRootView.showReminderCount(-1);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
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
     * 上传图片
     */
    public void uploadImage(Bitmap bitmap, int type) {
        // Registers the upload endpoint under the domain name IMAGE with RetrofitUrlManager on
        // every call and before the request is created, so a request declaring that domain is sent
        // there instead of to the default base address.
        RetrofitUrlManager.getInstance().putDomain("IMAGE", "https://upload.example/image");
        // The bitmap is encoded to Base64 on the calling thread while the arguments are built,
        // before the chain is subscribed.
        mModel.fetchBusinessByName(ImageUtils.bitmapToBase64(bitmap), type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::startUploadLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::stopUploadLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        // Upload replies are read through the NOAES accessors rather than
                        // isSuccess and getData. The data is cast to String, so any other payload
                        // type throws ClassCastException.
                        if (result.isNOAESSuccess()) {
                            String url = (String) result.getNoAESData();
                            // An empty or null address counts as a failure: the view gets the
                            // failure message with the address appended, and showReminderMessage
                            // is skipped.
                            if (TextUtils.isEmpty(url)){
                                mRootView.showMessage("上传失败 " + url);
                                return;
                            }
                            mRootView.showReminderMessage(url, type);
                        } else {
                            mRootView.showMessage(result.getNOAESRtnInfo());
                        }
                    }
                });
    }

    private void startLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void stopLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Same behaviour as startLoading; the upgrade and the upload both drive the same showLoading
     * and hideLoading calls on the view.
     */
    private void startUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void stopUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

}
