/*
 * Binds a bank card and lists banks for BankListView2, using ArticleModel for both requests. Each
 * public method builds the same RxJava chain: request on the io scheduler, loading indicator shown
 * on subscribe on the main thread and hidden in doFinally, results observed on the main thread,
 * and disposal tied to the view's lifecycle. bindBankCard closes the view on success, while
 * loadBankList parses the data into BankListBean items and shows them. In both, a response with
 * the error flag set is shown as a getRtnInfo message.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.BankListBean;

import app.mvp.contract.ArticleModel;
import app.mvp.contract.BankListView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class IdentifyBankPresenter extends BasePresenter<ArticleModel, BankListView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public IdentifyBankPresenter(ArticleModel model, BankListView2 view) {
        super(model, view);
    }

    /**
     * The response data is never read: success only calls close, and a failure shows getRtnInfo.
     */
    public void bindBankCard(int articleId, String mobile) {
        // The second subscribeOn makes showBindLoading run on the main thread, while the first
        // keeps the request itself on io.
        mModel.bindBankCard(articleId, mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBindLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            mRootView.close();
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The Disposable parameter only matches the Consumer<Disposable> that doOnSubscribe expects;
     * the throws clause matches RxJava 2's Consumer and Action.
     */
    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Same chain as bindBankCard, with its own show and hide helpers for the same indicator.
     */
    public void loadBankList() {
        mModel.queryBankList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBankListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBankListLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            try {
                                // getData() is re-serialized and parsed through a TypeToken for
                                // List<BankListBean>; on JSONException only the trace is printed
                                // and the view receives nothing.
                                List<BankListBean> list = JsonUtils.parseList(JsonUtils.toJson(t.getData()),
                                        new TypeToken<List<BankListBean>>(){});
                                mRootView.showBankList(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    private void showBankListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBankListLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Base teardown first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
