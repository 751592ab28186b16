/*
 * Loads a page of partners for a PartnerListView2 from PagedOrderApi.fetchPagedOrders. When asked,
 * it also reads a partner score made of the partner count, this month's total amount and this
 * month's merchant count. The request shows a loading indicator from subscription until doFinally,
 * and results arrive on the main thread under the view's lifecycle binding. Server failures and
 * parse errors both clear the list and reset the score to zeros; transport errors clear only the
 * list.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.PartnerListBean;

import app.mvp.contract.PagedOrderApi;
import app.mvp.contract.PartnerListView2;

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

public class MyPartnerPresenter extends BasePresenter<PagedOrderApi, PartnerListView2> {

    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public MyPartnerPresenter(PagedOrderApi model, PartnerListView2 rootView) {
        super(model, rootView);
    }

    
    /**
     * Arguments are forwarded to fetchPagedOrders in the same order; wantExpand equal to 1 also
     * turns on reading of the expand data in onNext.
     */
    public void loadPartners(
			int page,
			int rows,
			String name,
			int levelType,
			int agentType,
			int monthStart,
			int checkFlag,
			int wantExpand,
			int reflect
    ) {
        mModel.fetchPagedOrders(page, rows, name, levelType, agentType, monthStart, checkFlag, wantExpand, reflect)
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
                                List<PartnerListBean> setList = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<PartnerListBean>>() {
                                });
                                // The list is shown before the expand data is read. A
                                // JSONException from the expand block therefore replaces an
                                // already shown list with null in the catch below.
                                mRootView.showPartnerList(setList);
                                if (wantExpand == 1){
                                    JSONObject expandDataJson = new JSONObject(JsonUtils.toJson(baseJson.getExpandData()));
                                    // partnerNum is required, since getInt throws when it is
                                    // missing. The two monthly figures are optional and default to
                                    // 0. Example: {"partnerNum":5} yields updatePartnerScore(5,
                                    // 0.0, 0).
                                    int partnerNum = expandDataJson.getInt("partnerNum");
                                    double monthAmount = 0;
                                    if (expandDataJson.has("currentMonthTotalAmount")){
                                        monthAmount = expandDataJson.getDouble("currentMonthTotalAmount");
                                    }
                                    int monthMerNum = 0;
                                    if (expandDataJson.has("currentMonthMerchantNum")){
                                        monthMerNum = expandDataJson.getInt("currentMonthMerchantNum");
                                    }
                                    mRootView.updatePartnerScore(partnerNum, monthAmount, monthMerNum);
                                }
                            } catch (JSONException e) {
                                mRootView.showPartnerList(null);
                                mRootView.updatePartnerScore(0, 0, 0);
                                e.printStackTrace();
                            }

                        } else {
                            // Both the list and the score are reset, so neither keeps values from
                            // an earlier response; the server's message is shown last.
                            mRootView.showPartnerList(null);
                            mRootView.updatePartnerScore(0, 0, 0);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the list is cleared here; the score keeps its last values.
                        mRootView.showPartnerList(null);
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
     * Declared to throw Exception so the doOnSubscribe lambda, whose Consumer allows checked
     * exceptions, can call it directly.
     */
    private void onRequestStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRequestEnd() throws Exception {
        mRootView.hideLoading();
    }
    
}
