/*
 * Searches people by keyword through the SearchApi model and gives the CommitOrderPersonSearchView
 * either the parsed list or null. The request runs on io, results arrive on the main thread, and
 * the stream is bound to the view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.CommitOrderPersonSearchView;
import app.mvp.contract.SearchApi;
import app.util.JsonUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderPersonSearchBean;
import com.jess.arms.http.imageloader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class CommitOrderPersonSearchPresenter extends BasePresenter<SearchApi, CommitOrderPersonSearchView> {
    /**
     * No code in this class assigns these fields. mErrorHandler is used by the subscriber below,
     * and onDestroy sets all four to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CommitOrderPersonSearchPresenter(SearchApi model, CommitOrderPersonSearchView view) {
        super(model, view);
    }


    public void searchPersons(String keyword) {
        mModel.searchKeyword(keyword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The generic data is written to JSON and parsed again as a list
                                // of CommitOrderPersonSearchBean.
                                List<CommitOrderPersonSearchBean> data = JsonUtils.parseList(JsonUtils.toJsonString(baseJson.getData()),
                                        new TypeToken<List<CommitOrderPersonSearchBean>>() {
                                        });
                                mRootView.showPersonSearchResults(data);
                            } catch (JSONException e) {
                                // Every failure path calls showPersonSearchResults with null: a
                                // parse error here, a non-success reply below and a stream error
                                // in onError. The view therefore gets null whenever no list was
                                // produced.
                                mRootView.showPersonSearchResults(null);
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showPersonSearchResults(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so mErrorHandler still receives the error
                        // before the view is given null.
                        super.onError(t);
                        mRootView.showPersonSearchResults(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
