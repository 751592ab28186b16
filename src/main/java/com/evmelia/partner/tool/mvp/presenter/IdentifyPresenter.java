/*
 * Backs the real-name identity screen: sends a verification code, runs ID card OCR on a photo,
 * loads the user profile and submits the real-name form, each through OrderSubmitModel with
 * results sent to OcrView. Every request uses the same chain: io-thread request, loading indicator
 * shown on subscribe and hidden in doFinally, main-thread results, and disposal bound to the
 * view's lifecycle. The profile load and the submit write the user state into UserEntity. The
 * submit also posts EventBus events and then finishes the page or opens MainActivity.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ImageUtils;
import com.evmelia.partner.tool.mvp.model.entity.OCRResultBean;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;

import app.mvp.contract.OcrView;
import app.mvp.contract.OrderSubmitModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ActivityNavigator;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class IdentifyPresenter extends BasePresenter<OrderSubmitModel, OcrView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public IdentifyPresenter(OrderSubmitModel model, OcrView view) {
        super(model, view);
    }

    /**
     * Failure shows getRtnInfo; success resets the OCR state before any message.
     */
    public void sendVerifyCode() {
        mModel.sendVerifyCode()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSendCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            mRootView.resetOcr();
                            // Null data shows the send_code_success_tip resource, read through the
                            // injected application. Otherwise the code follows the prefix with
                            // ".0" stripped, so 1234.0 shows as 1234.
                            mRootView.showMessage(t.getData() == null ? application.getString(R.string.send_code_success_tip)
                                    : "验证码："+t.getData().toString().replace(".0",""));
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * facingFlag 1 sends the side as "face" and any other value as "back". The bitmap is
     * Base64-encoded by ImageUtils for the request and handed back to showOcrResult with the
     * result.
     */
    public void recognizeIdCard(final Bitmap bitmap, int facingFlag) {
        // Registers the base URL for the domain key IMAGE with RetrofitUrlManager on every call,
        // before the request is built, so requests tagged with that key go there.
        RetrofitUrlManager.getInstance().putDomain("IMAGE", "https://api.example/image");
        mModel.recognizeIdCard(ImageUtils.bitmapToBase64(bitmap), facingFlag == 1 ? "face" : "back")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showOcrLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideOcrLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            OCRResultBean res = JsonUtils.parseObject(JsonUtils.toJson(t.getData()), OCRResultBean.class);
                            // For side 1, a null result or a blank realname or idCard stops with a
                            // prompt to upload a clear photo; for side 2 only a null result or a
                            // blank endDate does. Any other flag skips both checks and reaches
                            // showOcrResult, even with a null result.
                            if(facingFlag == 1 && (res == null || TextUtils.isEmpty(res.getRealname()) || TextUtils.isEmpty(res.getIdCard()))) {
                                mRootView.showMessage("请上传清晰的身份证照片");
                                return;
                            }
                            if(facingFlag == 2 && (res == null || TextUtils.isEmpty(res.getEndDate()))) {
                                mRootView.showMessage("请上传清晰的身份证照片");
                                return;
                            }
                            mRootView.showOcrResult(res, facingFlag, bitmap);
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The user is stored with UserEntity.setUser before showUserInfo, as in HomePresenter's
     * loadUserInfo.
     */
    public void loadUserProfile() {
        mModel.queryUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showProfileLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProfileLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            UserEntity user = JsonUtils.parseObject(JsonUtils.toJson(t.getData()), UserEntity.class);
                            UserEntity.setUser(user);
                            mRootView.showUserInfo(user);
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Pairs with showProfileLoading below; both drive the same view indicator.
     */
    private void hideProfileLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * No field is checked here; all eight go to the model as given, and a rejected submit shows
     * getRtnInfo.
     */
    public void submitRealName(String realname, String idCard, String authentication, String cardNo, String mobile
            , int identityFacadeAttachId, int identityReverseAttachId, String realPhote) {
        mModel.submitRealName(realname, idCard, authentication, cardNo, mobile, identityFacadeAttachId, identityReverseAttachId, realPhote)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRealNameLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRealNameLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            mRootView.showMessage("实名认证成功");
                            // The identify status is updated before login_status is posted, so a
                            // handler on that tag that reads UserEntity while handling the event
                            // sees the update.
                            EventBus.getDefault().post(true, "hide_identify_dialog");
                            UserEntity.updateIdentifyStatus(true);
                            EventBus.getDefault().post(true, "login_status");
                            // return to an existing MainActivity, otherwise open a new one
                            if(ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                                mRootView.finishPage();
                            }else {
                                ActivityNavigator.start(MainActivity.class);
                            }
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Each loading helper in this class takes a Disposable only to match doOnSubscribe's Consumer
     * type, and the throws clauses follow RxJava 2's Consumer and Action.
     */
    private void showRealNameLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRealNameLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSendCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showOcrLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideOcrLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showProfileLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
}
