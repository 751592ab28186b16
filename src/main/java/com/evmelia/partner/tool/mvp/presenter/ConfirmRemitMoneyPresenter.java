/*
 * Drives a remittance-confirmation screen through two independent flows. submitRemitMoney sends an
 * exchange id, remit way, channel type and receipt string to the model. It then tells the view
 * either to show that exchange's status or to show the server's message. uploadImage puts a local
 * image file into object storage through an OSS client, under a folder named by today's date and a
 * key made from the current time. It then hands the object's address to the view, or reports that
 * the upload failed. Both flows show a loading indicator while they run, and onDestroy drops the
 * references the presenter holds.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.ExchangeRecordModel2;
import app.mvp.contract.ExchangeRecordView;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import app.util.OssUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class ConfirmRemitMoneyPresenter extends BasePresenter<ExchangeRecordModel2, ExchangeRecordView> {

    /**
     * Passed to both ErrorHandleSubscribers in this class, so request errors go to this handler
     * instead of reaching onNext.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader appManager;
    /**
     * Context handed to OssUtils.getOssClient in uploadImage; it is set to null in onDestroy, so
     * uploads must start before that.
     */
    Application application;

    public ConfirmRemitMoneyPresenter(ExchangeRecordModel2 model, ExchangeRecordView rootView) {
        super(model, rootView);
    }

    public void submitRemitMoney(int exchangeId, String remitWay, int remitChannelType, String remitReceipt) {
        // The first subscribeOn moves the network call to the IO thread. doOnSubscribe sits above
        // the second subscribeOn, so showLoading runs on the main thread. doFinally hides the
        // indicator after success, error or disposal. The lifecycle binding disposes the request
        // when the view goes away.
        mModel.fetchExchangeRecords(exchangeId, remitWay, remitChannelType, remitReceipt)
                .subscribeOn(Schedulers.io()) // 指定subscribe()发生在IO线程
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable)) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定subscribe()回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On a failed envelope the status is not refreshed; only the server's
                        // rtnInfo text is shown.
                        if (baseJson.isSuccess()) {
                            mRootView.showExchangeStatus(exchangeId);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void uploadImage(String filePath) {
        //获取文件夹名字
        String folder = "kaidianshuapartner/order/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "/" + "android" + "/";

        // The loading indicator is shown directly here rather than via doOnSubscribe, and it is
        // hidden again only inside onNext.
        mRootView.showLoading();
        OSS ossClient = OssUtils.getOssClient(application);

        // The key is the millisecond timestamp as a decimal string. The same folder and key pair
        // forms both the stored object's name and the address given to the view.
        String objectKey = System.currentTimeMillis() + "";
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> uploadToOss(folder, objectKey, filePath, ossClient, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(Integer integer) {
                        // The upload callback can arrive after the view has been released, so
                        // nothing is touched in that case.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // uploadToOss emits 0 from its success callback and -1 from its failure
                        // callback; no other values are produced.
                        if (integer == 0) {
                            //上传成功获取服务器返回地址
                            LogUtils.debugInfo("上传图片路径为：" + "https://files.example/" + folder + objectKey);

                            mRootView.showExchangeCode("https://files.example/" + folder + objectKey);
                        } else {
                            mRootView.showMessage("上传失败，请重试");
                        }
                    }
                });

    }

    /**
     * asyncPutObject returns at once, and the result reaches the emitter later from the OSS
     * callback. The throws clause matches ObservableOnSubscribe.subscribe, which this method is
     * called from.
     */
    private void uploadToOss(String folder, String objectKey, String path, OSS ossClient, ObservableEmitter<Integer> emitter) throws Exception {
        PutObjectRequest put = new PutObjectRequest("evmelia-partner", folder + objectKey, path);
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                LogUtils.debugInfo("图片地址为：" + "https://files.example/" + folder + objectKey);
                // The ETag is the storage service's tag for the stored object and is logged only.
                LogUtils.debugInfo("上传返回结果为：" + putObjectResult.getETag());
                emitter.onNext(0);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                // Both the client-side and service-side exceptions are discarded; the caller only
                // sees -1.
                emitter.onNext(-1);
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first so the base class can release the model and view before the
        // local references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The unused Disposable parameter and the throws clause let this method serve as the
     * doOnSubscribe Consumer. hideLoadingOnFinally likewise fits the doFinally Action.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

}
