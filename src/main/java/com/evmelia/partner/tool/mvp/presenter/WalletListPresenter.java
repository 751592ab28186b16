/*
 * Loads a page of take-money records and passes them to the view as TakeMoneyListBean items. The
 * request runs on an io thread, loading is shown and hidden on the main thread, and the stream is
 * bound to the view's lifecycle. Every outcome other than a successfully parsed list ends in
 * showTakeMoneyList(null), so the view always gets one call per request, with null meaning no
 * data.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.CustomerModel;
import app.mvp.contract.TakeMoneyListView;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.TakeMoneyListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class WalletListPresenter extends BasePresenter<CustomerModel, TakeMoneyListView> {
    /**
     * Package-visible for injection; errorHandler is read when loadWalletList subscribes, so it
     * must be set first.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WalletListPresenter(CustomerModel model, TakeMoneyListView rootView) {
        super(model, rootView);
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
     * page and pageSize go to queryCustomerList unchanged; no range is checked here.
     */
    public void loadWalletList(int page, int pageSize) {
        // io thread for the request, the later main-thread subscribeOn so showLoading runs on the
        // UI thread, and observeOn so the view is updated there.
        mModel.queryCustomerList(page, pageSize).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the element type, so
                                // items are parsed as TakeMoneyListBean; JsonUtils.parseList
                                // declares JSONException, which is why it must be caught.
                                List<TakeMoneyListBean> data = JsonUtils.parseList(JsonUtils.toJson(json.getData()),
                                        new TypeToken<List<TakeMoneyListBean>>() {
                                        });
                                mRootView.showTakeMoneyList(data);
                            } catch (JSONException e) {
                                // A parse failure still gives the view a call, with null.
                                mRootView.showTakeMoneyList(null);
                                e.printStackTrace();
                            }
                        } else {
                            // The view gets null before the server's message is shown.
                            mRootView.showTakeMoneyList(null);
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }

                    // After the base handler reports the error, the view gets null so every
                    // failure path ends the same way.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showTakeMoneyList(null);
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
