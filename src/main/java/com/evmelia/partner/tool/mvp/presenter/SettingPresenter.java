/*
 * Drives a settings screen: each public method sends one request through FinanceModel and turns
 * the BaseJson reply into calls on UserView. Most chains share one shape: network work on the io
 * scheduler, a start hook that shows loading on the main thread, results and a finally hook that
 * hides loading on the main thread, and binding to the view's lifecycle so the subscription ends
 * with the view. Changing the avatar takes two stages: uploadIcon pushes a local file to OSS
 * storage through uploadImageToOss, then updateUserIcon saves the resulting URL. Failed replies
 * mostly surface their rtnInfo as a message.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.FinanceModel;
import app.mvp.contract.UserView;

import app.util.JsonUtils;
import app.util.OssUtils;

import com.alibaba.sdk.android.oss.OSS;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.RemoveInfoBean;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

/**
 * mModel is typed as FinanceModel and mRootView as UserView through BasePresenter's type
 * parameters; the constructor hands both to the base class.
 */
public class SettingPresenter extends BasePresenter<FinanceModel, UserView> {
    /**
     * The four fields are cleared in onDestroy; errorHandler is given to every
     * ErrorHandleSubscriber below, and application is the context used to build the OSS client.
     */
    RxErrorHandler errorHandler;
    ImageLoader appState;
    ImageLoader appContext;
    Application application;

    public SettingPresenter(FinanceModel model, UserView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appState = null;
        this.appContext = null;
        this.application = null;
    }

    /**
     * 刷新
     */
    public void refreshUserInfo() {
        ((FinanceModel) mModel).queryFinance()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRefreshStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRefreshEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A reply with isSuccess false is dropped here without any view call;
                        // transport errors go to errorHandler instead.
                        if (baseJson.isSuccess()) {
                            // Serializing data back to JSON and parsing it as UserEntity turns the
                            // loosely typed payload into a typed user object.
                            UserEntity user = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), UserEntity.class);
                            //获取expandData里的字段wxBind，并且解析
                            String expandData = baseJson.getExpandData().toString();
                            // The five flags start at 0, so a key absent from expandData reads as
                            // 0.
                            int wxBind = 0;
                            int wxFans = 0;
                            int benefitNotice = 0;
                            int machineMoveNotice = 0;
                            int realnameNotice = 0;
                            try {
                                JSONObject jsonObject = new JSONObject(expandData);
                                // Each flag checks has() before getInt, so a missing key keeps 0;
                                // e.g. expandData {"wxBind":1} gives wxBind 1 and the other four
                                // 0.
                                wxBind = jsonObject.has("wxBind") ? jsonObject.getInt("wxBind") : 0;
                                wxFans = jsonObject.has("wxFans") ? jsonObject.getInt("wxFans") : 0;
                                benefitNotice = jsonObject.has("benefitNotice") ? jsonObject.getInt("benefitNotice") : 0;
                                machineMoveNotice = jsonObject.has("machineMoveNotice") ? jsonObject.getInt("machineMoveNotice") : 0;
                                realnameNotice = jsonObject.has("realnameNotice") ? jsonObject.getInt("realnameNotice") : 0;
                                // The setters run only after all five reads succeed; a value
                                // getInt cannot turn into an int throws JSONException first, so
                                // none of the five is written and user keeps whatever was parsed
                                // from data.
                                user.setWxBind(wxBind);
                                user.setWxFans(wxFans);
                                user.setBenefitNotice(benefitNotice);
                                user.setMachineMoveNotice(machineMoveNotice);
                                user.setRealnameNotice(realnameNotice);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The user is stored through the static setUser before the view is
                            // updated, whether or not the flag parsing succeeded.
                            UserEntity.setUser(user);
                            mRootView.showUserInfo(user);
                        }
                    }
                });
    }

    /**
     * Sends all four fields in one submitWithdraw call. This chain has no start hook, so nothing
     * here shows loading, but onBindFinally still hides it when the stream ends.
     */
    public void bindAccount(String name, String bank, String code, String url) {
        ((FinanceModel) mModel).submitWithdraw(name, bank, code, url)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onBindFinally).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("绑定成功");
                            // On success the user is fetched again, so refreshUserInfo's own
                            // loading cycle and showUserInfo follow the fixed success message.
                            refreshUserInfo();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The new nickname is sent through queryFinanceByType.
     */
    public void changeNickname(String nickname) {
        ((FinanceModel) mModel).queryFinanceByType(nickname)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onNicknameStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onNicknameEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // dismissLoading runs only on success, while the server's rtnInfo is shown
                        // in both cases; the finally hook also hides loading.
                        if (baseJson.isSuccess()) {
                            mRootView.dismissLoading();
                        }
                        mRootView.showMessage(baseJson.getRtnInfo());
                    }
                });
    }

    /**
     * Old and new password are sent together; onBindStart and onChangePasswordEnd bracket the
     * request with loading.
     */
    public void changePassword(String originPassword, String password) {
        ((FinanceModel) mModel).queryFinanceByDate(originPassword, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onBindStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onChangePasswordEnd).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // showUserEmpty follows a successful change; the rtnInfo message is
                            // shown on success and failure alike.
                            mRootView.showUserEmpty();
                        }
                        mRootView.showMessage(baseJson.getRtnInfo());
                    }
                });
    }

    /**
     * queryFinanceBalance takes no arguments; the view's showUserLogout runs only when the reply
     * is a success, and rtnInfo is shown either way.
     */
    public void logout() {
        ((FinanceModel) mModel).queryFinanceBalance()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onCacheStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onCacheEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showUserLogout();
                        }
                        mRootView.showMessage(baseJson.getRtnInfo());
                    }
                });
    }

    /**
     * First stage of the avatar change; url is a local file path whose file name becomes the last
     * part of the storage key.
     */
    public void uploadIcon(String url) {
        // Key prefix grouped by today's date in year-month-day form; e.g. for a url ending in
        // /pic.jpg the object key is this prefix followed by pic.jpg.
        String date = "appdata/" + "icon" + "/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "/android/";
        // Loading is shown directly, before any subscription, and hidden again in onNext.
        mRootView.showLoading();
        // A new OSS client is built for each upload from application.
        OSS ossClient = OssUtils.createOssClient(application);
        String fileName = FileUtils.getFileName(url);
        // Wraps the callback-based upload in an Observable that emits one Integer; the upload
        // starts on the io scheduler and the result is observed on the main thread. This chain has
        // no lifecycle binding, so onNext checks mRootView for null before touching it.
        Observable.create((ObservableOnSubscribe<Integer>) emitter ->
                uploadImageToOss(date, url, ossClient, fileName, emitter)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(Integer returnType) {
                        // Once the view is gone, the result is ignored and loading is left as it
                        // is.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // 0 means the put succeeded; the public URL is built from the same prefix
                        // and file name used as the object key and passed to updateUserIcon for
                        // the second stage.
                        if (returnType == 0) {
                            String returnUrl = "https://assets.example/" + date + fileName;
                            LogUtils.debugInfo("上传图片路径为：" + returnUrl);
                            updateUserIcon(returnUrl);
                        } else {
                            // Any non-zero value shows a retry message and ends the flow without a
                            // server call.
                            mRootView.showMessage("上传失败，请重试");
                        }
                    }
                });
    }

    // 上传成功发送0，失败发送-1
    private void uploadImageToOss(String date, String url, OSS ossClient, String fileName, ObservableEmitter emitter) throws Exception {

        // asyncPutObject returns at once and reports through the callback; the request names the
        // bucket, the object key (date plus the file name of url) and url as the local file to
        // upload. The key's file name matches the fileName argument because both come from
        // FileUtils.getFileName(url).
        ossClient.asyncPutObject(new PutObjectRequest("app-bucket", date + FileUtils.getFileName(url), url), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Only logs the public URL and the returned ETag; the value emitted next is what
                // drives uploadIcon.
                LogUtils.debugInfo("图片地址为：" + "https://assets.example/" + date + fileName);
                LogUtils.debugInfo("上传返回结果为：" + result.getETag());
                emitter.onNext(0);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The client-side and service-side exceptions are both discarded; the caller only
                // learns that the upload failed.
                emitter.onNext(-1);

            }
        });
    }

    /**
     * Second stage of the avatar change: the uploaded image URL is saved through queryWithdrawFee,
     * with its own loading bracket.
     */
    private void updateUserIcon(String returnUrl) {
        ((FinanceModel) mModel)
                .queryWithdrawFee(returnUrl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onIconUploadStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onIconUploadEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Posts true on the default EventBus under the tag update_user_icon
                            // for any subscriber registered to that tag, then passes the URL to
                            // showUserName.
                            EventBus.getDefault().post(true, "update_user_icon");
                            mRootView.showUserName(returnUrl);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Sends content with no loading hooks and an empty onNext, so the reply is ignored and only
     * errors reach errorHandler.
     */
    public void sendStatistics(String content) {
        ((FinanceModel) mModel).queryFinanceDetail(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                    }
                });
    }

    /**
     * 解绑
     */
    public void unbindWechat() {
        ((FinanceModel) mModel).queryFinanceSummary()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onUnbindStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onUnbindEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // showUserRefresh runs before the fixed success message; a failed reply
                        // shows only rtnInfo.
                        if (baseJson.isSuccess()) {
                            mRootView.showUserRefresh();
                            mRootView.showMessage("解绑成功");
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Uses the onLogoutStart and onLogoutEnd pair for its loading bracket; on success the view's
     * showUserError is called, otherwise the server message is shown.
     */
    public void requestAuthentication() {
        ((FinanceModel) mModel).queryWithdrawRule()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onLogoutStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onLogoutEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showUserError();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 注销信息
     */
    public void loadRemoveInfo() {
        ((FinanceModel) mModel).queryRemoveInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRemoveInfoStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRemoveInfoEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The payload becomes a RemoveInfoBean through the same JSON round
                            // trip used for the user.
                            mRootView.showRemoveInfo(JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), RemoveInfoBean.class));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Start hooks take the Disposable that doOnSubscribe requires and ignore it; each pairs with
     * an End hook run by doFinally, which fires after completion, error or disposal, so loading is
     * hidden on every outcome.
     */
    private void onRefreshStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRefreshEnd() throws Exception {
        mRootView.hideLoading();
    }

    private void onNicknameStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onNicknameEnd() throws Exception {
        mRootView.hideLoading();
    }

    private void onBindStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onChangePasswordEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Used by requestAuthentication.
     */
    private void onLogoutStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onLogoutEnd() throws Exception {
        mRootView.hideLoading();
    }



    private void onRemoveInfoStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRemoveInfoEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Used by logout.
     */
    private void onCacheStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onCacheEnd() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Ends bindAccount, which has no matching start hook.
     */
    private void onBindFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void onUnbindStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onUnbindEnd() throws Exception {
        mRootView.hideLoading();
    }


    private void onIconUploadStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onIconUploadEnd() throws Exception {
        mRootView.hideLoading();
    }
}
