/*
 * Loads two searchable, paged lists for a bank picker: bank names through fetchBankTransfer and
 * branch names through submitBankTransfer. Each takes a keyword, a current count and a page size.
 * Every outcome ends with the view receiving a list or null: the parsed list on success, and null
 * when parsing throws, when the response reports failure or when the stream errors. Loading is
 * shown on subscribe and hidden in doFinally.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.BankListView;
import app.mvp.contract.BankTransferApi;
import app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.BankNameListBean;
import com.evmelia.partner.tool.mvp.model.entity.KBDBranchBean;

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

/**
 * 银行信息
 */
public class BankNameListPresenter extends BasePresenter<BankTransferApi, BankListView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public BankNameListPresenter(BankTransferApi model, BankListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * currentCount and pageCount go to the model unchanged; this presenter keeps no paging state,
     * so the caller tracks which page comes next.
     */
    public void getBankNameList(String keyword, int currentCount, int pageCount) {
        mModel.fetchBankTransfer(keyword, currentCount, pageCount)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForList())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // Loading is hidden here as soon as data arrives, and doFinally hides it
                        // again, so hideLoading runs twice for this request.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            try {
                                // The data is written back to JSON and parsed as a list. The
                                // anonymous TypeToken subclass keeps the element type
                                // List<BankNameListBean> at run time, which erasure would
                                // otherwise drop.
                                List<BankNameListBean> lists = JsonUtils.fromJsonList(JsonUtils.toJson(response.getData()), new TypeToken<List<BankNameListBean>>() {
                                });
                                mRootView.showBankNames(lists);
                            } catch (JSONException e) {
                                // A parse failure still delivers null, so the view receives a
                                // result for every request; the stack trace is only printed.
                                mRootView.showBankNames(null);
                                e.printStackTrace();
                            }
                        } else {
                            // On a failed response, null is delivered first and the server's
                            // message is shown after it.
                            mRootView.showBankNames(null);
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to rxErrorHandler, and null is delivered
                        // after it, so the view still gets a result when the request fails
                        // outright.
                        mRootView.hideLoading();
                        super.onError(e);
                        mRootView.showBankNames(null);
                    }
                });
    }

    public void getBranchNameList(String keyword, int currentCount, int pageCount) {
        mModel.submitBankTransfer(keyword, currentCount, pageCount)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForBranch(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForBranch())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // Unlike the bank list, this onNext does not hide loading itself; only
                        // doFinally hides it.
                        if (response.isSuccess()) {
                            try {
                                List<KBDBranchBean> branchLists = JsonUtils.fromJsonList(JsonUtils.toJson(response.getData()), new TypeToken<List<KBDBranchBean>>() {
                                });
                                mRootView.showBranchList(branchLists);
                            } catch (JSONException e) {
                                mRootView.showBranchList(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showBranchList(null);
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showBranchList(null);
                    }
                });
    }

    /**
     * Each helper takes the Disposable and declares Exception only to fit the callback shapes of
     * doOnSubscribe and doFinally.
     */
    private void showLoadingForList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForList() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForBranch(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForBranch() throws Exception {
        mRootView.hideLoading();
    }
}
