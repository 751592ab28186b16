/*
 * Runs a keyword search whose result kind depends on searchBy: 0 parses partner entries, 1 parses
 * business entries. The request runs on io and results arrive on the main thread. A loading
 * indicator covers the call, and the stream is disposed with the view. A failed response shows the
 * server text and clears the partner list.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import app.mvp.contract.PartnerSearchModel;
import app.mvp.contract.SearchResultView;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.BusinessSearchBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

import org.json.JSONException;

public class PersonSearchPresenter extends BasePresenter<PartnerSearchModel, SearchResultView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public PersonSearchPresenter(PartnerSearchModel model, SearchResultView view) {
        super(model, view);
    }

    /**
     * searchBy goes to the model as is and also picks the result type; a value other than 0 or 1
     * yields a success with no view call.
     */
    public void searchPersons(int searchBy, String keyword) {
        mModel.searchPartners(searchBy, keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Both branches parse the same getData() JSON, only into a different
                            // element type, so the element type comes from searchBy, not from the
                            // response.
                            if (searchBy == 0) {
                                try {
                                    TypeToken<List<PartnerSearchBean>> token = new TypeToken<List<PartnerSearchBean>>() {
                                    };
                                    List<PartnerSearchBean> paySplitBeans = JsonUtils.fromJsonList(JsonUtils.toJson(baseJson.getData()), token);
                                    mRootView.showPartnerResults(paySplitBeans);
                                } catch (JSONException e) {
                                    mRootView.showPartnerResults(null);
                                    e.printStackTrace();
                                }
                            } else if (searchBy == 1) {
                                try {
                                    TypeToken<List<BusinessSearchBean>> token = new TypeToken<List<BusinessSearchBean>>() {
                                    };
                                    List<BusinessSearchBean> paySplitBeans = JsonUtils.fromJsonList(JsonUtils.toJson(baseJson.getData()), token);
                                    mRootView.showBusinessResults(paySplitBeans);
                                } catch (JSONException e) {
                                    mRootView.showBusinessResults(null);
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Failure always clears the partner results, even when searchBy was 1
                            // and the business list was the one being filled.
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.showPartnerResults(null);
                        }
                    }
                });
    }

    /**
     * Called on the main thread through doOnSubscribe; the Disposable argument is ignored.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
