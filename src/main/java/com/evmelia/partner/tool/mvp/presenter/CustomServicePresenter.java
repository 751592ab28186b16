/*
 * Loads the question-and-answer list for a category through the CategoryApi model and gives it to
 * the view together with a title. The request runs on the IO thread with a loading indicator shown
 * and hidden around it, and it is disposed with the view's lifecycle. A successful envelope
 * supplies the list in getData() and an optional title in expandData.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.QABean;

import app.mvp.contract.CategoryApi;
import app.mvp.contract.QAView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomServicePresenter extends BasePresenter<CategoryApi, QAView> {

    /**
     * Receives all request errors for getQaList.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader appManager;
    Application application;

    public CustomServicePresenter(CategoryApi model, QAView rootView) {
        super(model, rootView);
    }

    public void getQaList(int categoryId) {
        // The first subscribeOn moves the call to IO. The second, below doOnSubscribe, makes
        // showLoading run on the main thread. doFinally hides the indicator however the request
        // ends.
        mModel.fetchChildCategories(categoryId)
                .subscribeOn(Schedulers.io()) // 指定subscribe()发生在IO线程
                .doOnSubscribe(disposable -> showLoadingForQa(disposable)) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定subscribe()回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForQa())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Only a successful envelope reaches the view; otherwise nothing is shown,
                        // though doFinally still hides the loading indicator.
                        if (baseJson.isSuccess()) {
                            try {
                                List<QABean> categorys = JsonUtils.jsonToList(JsonUtils.toJson(baseJson.getData()),
                                        new TypeToken<List<QABean>>(){});
                                // expandData is serialized to JSON text so it can be read as a
                                // JSONObject.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson(baseJson.getExpandData()));
                                // A missing qaTitle becomes an empty string, so the view always
                                // gets a non-null title with the list. A JSONException from either
                                // parse skips the showQAList call entirely.
                                String title = jsonObject.has("qaTitle") ? jsonObject.getString("qaTitle") : "";
                                mRootView.showQAList(categorys, title);
                            } catch (JSONException e) {
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is released first, then the held references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The Disposable parameter and throws clause exist so this method fits doOnSubscribe, and the
     * hide method fits doFinally.
     */
    private void showLoadingForQa(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForQa() throws Exception {
        mRootView.hideLoading();
    }

}
