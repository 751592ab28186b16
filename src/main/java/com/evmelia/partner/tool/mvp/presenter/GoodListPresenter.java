/*
 * Loads one page of goods records through the model's queryPayList and hands the parsed
 * GoodListBean list to GoodListView. loadGoodList builds one RxJava chain that runs the request on
 * the io scheduler and shows the view's loading indicator when subscribed. It delivers results on
 * the main thread, hides the indicator in doFinally and ties the subscription to the view's
 * lifecycle. The success path passes the parsed list; the error flag, a JSONException and a stream
 * error each pass null instead.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.GoodListBean;

import app.mvp.contract.GoodListView;
import app.mvp.contract.PayModel2;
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

public class GoodListPresenter extends BasePresenter<PayModel2, GoodListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public GoodListPresenter(PayModel2 model, GoodListView view) {
        super(model, view);
    }

    public void loadGoodList(int page, int searchStatus) {
        // The lower subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the
        // main thread, because subscription travels upstream through the nearest subscribeOn below
        // it. The upper subscribeOn(io) then moves the request itself off the main thread.
        mModel.queryPayList(page, searchStatus)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showGoodListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideGoodListLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            try {
                                // getData() is untyped, so it is written back to JSON and read
                                // again through a TypeToken, whose anonymous subclass keeps the
                                // List<GoodListBean> element type.
                                List<GoodListBean> list = JsonUtils.parseList(JsonUtils.toJson(t.getData()), new TypeToken<List<GoodListBean>>(){});
                                mRootView.showGoodsList(list);
                            } catch (JSONException e) {
                                mRootView.showGoodsList(null);
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showGoodsList(null);
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError gives the throwable to RxErrorHandler first, then the view
                        // still receives a null list.
                        super.onError(t);
                        mRootView.showGoodsList(null);
                    }
                });
    }

    /**
     * The parameter fits the Consumer<Disposable> that doOnSubscribe takes, and the throws clause
     * matches RxJava 2's Consumer and Action.
     */
    private void showGoodListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideGoodListLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped so the presenter
        // stops holding the Application and handlers.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
