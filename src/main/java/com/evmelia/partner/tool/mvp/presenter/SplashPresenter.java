/*
 * Runs the startup requests: an update check, a banner list and a system-data cache. checkUpdate
 * sends the app's version name and passes the parsed update info to the view only on success.
 * loadBanners shows the banners or an empty state, and stores a verify flag from the response's
 * extra data in SharedPreferences. cacheSysData stores a bank-region list in SharedPreferences and
 * makes no view calls. The first two requests show a loading state on the main thread and are
 * bound to the view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.BannerView;
import app.mvp.contract.PartnerApi;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.SysDataBean;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

public class SplashPresenter extends BasePresenter<PartnerApi, BannerView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public SplashPresenter(PartnerApi model, BannerView rootView) {
        super(model, rootView);
    }

    public void checkUpdate() {
        // The installed app's version name from AppUtils is the only argument sent.
        mModel.searchPartnerByKeyword(AppUtils.getAppVersionName())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUpdateLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUpdateLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A failed response is ignored here: there is no message and no view call,
                        // apart from doFinally hiding the loading state.
                        if (baseJson.isSuccess()) {
                            String data = JsonUtils.toJson(baseJson.getData());
                            UpdateInfoBean updateInfo = JsonUtils.fromJson(data, UpdateInfoBean.class);
                            mRootView.showBannerUpdate(updateInfo);
                        }
                    }
                });
    }

    public void loadBanners() {
        mModel.fetchPartnerList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showBannerLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideBannerLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                String data = JsonUtils.toJson(baseJson.getData());
                                List<BannerBean> list = JsonUtils.fromJsonList(data, new TypeToken<List<BannerBean>>() {
                                });
                                // The banners are shown before the extra data is read, so a
                                // JSONException from that data still leaves them on screen.
                                mRootView.showBanners(list);
                                // 扩展数据中带有 sverifyFlag 时缓存到本地
                                JSONObject expandObj = new JSONObject(baseJson.getExpandData().toString());
                                if (expandObj.has("sverifyFlag")) {
                                    // For example, expand data {"sverifyFlag":1} stores 1 under
                                    // "sp_verify". Without the key, the stored value is left as it
                                    // was.
                                    int barrierFlag = expandObj.getInt("sverifyFlag");
                                    SPUtils.getInstance().put("sp_verify", barrierFlag);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed response sets the banner area to its empty state and also
                            // shows the server's message.
                            mRootView.showBannerEmpty();
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Stream errors go to the error handler first, then the banner area
                        // switches to its empty state, as in the failed-response branch.
                        mRootView.showBannerEmpty();
                    }
                });
    }


    public void cacheSysData() {
        // There are no loading hooks and no lifecycle binding here. This request shows nothing and
        // only writes to SharedPreferences.
        mModel.fetchPartnerStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            String data = JsonUtils.toJson(baseJson.getData());
                            SysDataBean bn = JsonUtils.fromJson(data, SysDataBean.class);
                            // Only the bank-region list from SysDataBean is kept, under the key
                            // "sp_sys_data_merchant_bank_area".
                            SPUtils.getInstance().put("sp_sys_data_merchant_bank_area", bn.getBank_region_list_cache());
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
     * The update flow and the banner flow use separate hook methods, but each pair calls the same
     * showLoading and hideLoading on the view.
     */
    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showBannerLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBannerLoading() throws Exception {
        mRootView.hideLoading();
    }
}
