/*
 * Loads a page of merchants for a MerchantListView through AgentModel.queryAgentList. When asked,
 * it also reads a merchant count and an optional reach text from the response's expand data. The
 * request runs on an io thread, shows a loading indicator for its duration, and delivers results
 * on the main thread while bound to the view's lifecycle. Server failures, parse errors and
 * transport errors each end with a null list for the view. Transport errors also go through
 * errorHandler, which onDestroy releases.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MerchantListBean;

import app.mvp.contract.AgentModel;
import app.mvp.contract.MerchantListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.util.JsonUtils;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class MyMerchantListPresenter extends BasePresenter<AgentModel, MerchantListView> {

    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public MyMerchantListPresenter(AgentModel model, MerchantListView rootView) {
        super(model, rootView);
    }

    /**
     * All eight arguments go to queryAgentList in order; wantExpand also decides in onNext whether
     * the expand data is read.
     */
    public void loadMerchants(
            int page,
            int rows,
            String name,
            int isRef,
            int entFlagGroup,
            int lazy,
            int wantExpand,
            int reflect) {
        ((AgentModel) mModel).queryAgentList(page, rows, name,isRef, entFlagGroup, lazy, wantExpand, reflect)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onRequestStart(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onRequestEnd())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The list is parsed first but reaches the view only after the
                                // expand block succeeds, so a bad expand payload discards it too.
                                String setListJson = JsonUtils.toJson(baseJson.getData());
                                List<MerchantListBean> merchantList = JsonUtils.parseList(setListJson, new TypeToken<List<MerchantListBean>>() {
                                });
                                if (wantExpand == 1){
                                    JSONObject expandDataJson = new JSONObject(JsonUtils.toJson(baseJson.getExpandData()));
                                    // getInt throws JSONException when merchantNum is absent,
                                    // which sends control to the catch block below.
                                    int merchantNum = expandDataJson.getInt("merchantNum");
                                    String reachTxt = "";
                                    // org.json returns the text null for a JSON null value, so
                                    // that string is treated like a missing key. Example:
                                    // {"merchantNum":3,"reachTxt":null} gives showMerchantError(3,
                                    // "").
                                    if (expandDataJson.has("reachTxt") && !expandDataJson.getString("reachTxt").equals("null")) {
                                        reachTxt = expandDataJson.getString("reachTxt");
                                    }
                                    mRootView.showMerchantError(merchantNum, reachTxt);
                                }
                                mRootView.showMerchantList(merchantList);
                            } catch (JSONException e) {
                                // The count display is reset to zero with empty text before the
                                // list is cleared.
                                mRootView.showMerchantError(0, "");
                                mRootView.showMerchantList(null);
                                e.printStackTrace();
                            }

                        } else {
                            // A failed response clears the list and shows the server's message;
                            // the count display is not touched here.
                            mRootView.showMerchantList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the list is cleared on a transport error; the count display keeps
                        // its last values.
                        mRootView.showMerchantList(null);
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

    private void onRequestStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRequestEnd() throws Exception {
        mRootView.hideLoading();
    }
    
}
