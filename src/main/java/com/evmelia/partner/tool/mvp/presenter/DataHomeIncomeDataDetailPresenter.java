/*
 * Feeds an income-detail screen from the ProfileApi model with two requests that take the same
 * anonymous flag, date, page number and page size. getIncomeDetailList turns getData() into a list
 * of IncomeDetailItemBean. getIncomeSummary reads a total amount from expandData and a list of
 * IncomeDetailBean from getData(). On every path each request hands its list to the view: a
 * non-success envelope, a JSON parse error and a request error all pass an empty list. Both
 * requests show a loading indicator and are disposed when the activity reaches its DESTROY event.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.IncomeDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.IncomeDetailItemBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.contract.IncomeDetailView;
import app.mvp.contract.ProfileApi;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class DataHomeIncomeDataDetailPresenter extends BasePresenter<ProfileApi, IncomeDetailView> {

    /**
     * Receives the errors that each onError override passes on through super before the empty-list
     * fallback runs.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader appManager;
    Application application;

    public DataHomeIncomeDataDetailPresenter(ProfileApi model, IncomeDetailView rootView) {
        super(model, rootView);
    }

    public void getIncomeDetailList(int anonymous, String date, Integer pageNum, Integer pageSize) {
        // doOnSubscribe follows both subscribeOn calls, so showLoading runs on the thread that
        // called this method. bindUntilEvent disposes the request specifically at the activity's
        // DESTROY event.
        mModel.fetchProfile(anonymous, date, pageNum, pageSize)
                .subscribeOn(Schedulers.io()) // 指定subscribe()发生在IO线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingForList(disposable)) //显示进度条
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForList())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            try {
                                // getData() is serialized to JSON and parsed back as a typed list
                                // through a TypeToken. A parse error still sends an empty list, so
                                // the view is never left waiting.
                                List<IncomeDetailItemBean> itemBeanList = JsonUtils.jsonToList(JsonUtils.toJson(baseJson.getData()),
                                        new TypeToken<List<IncomeDetailItemBean>>(){});
                                mRootView.showIncomeItems(itemBeanList);
                            } catch (JSONException e) {
                                mRootView.showIncomeItems(new ArrayList<IncomeDetailItemBean>());
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showIncomeItems(new ArrayList<IncomeDetailItemBean>());
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    // super.onError passes the error to errorHandler first; the empty list then
                    // lets the view react to the request ending.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showIncomeItems(new ArrayList<IncomeDetailItemBean>());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is released first, then the held references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    public void getIncomeSummary(int anonymous, String date, Integer pageNum, Integer pageSize) {
        // Same threading and DESTROY binding as getIncomeDetailList, but with its own loading
        // helpers.
        mModel.updateProfile(anonymous, date, pageNum, pageSize)
                .subscribeOn(Schedulers.io()) // 指定subscribe()发生在IO线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingForSummary(disposable)) //显示进度条
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSummary())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            try {
                                // expandData is serialized to JSON and must contain a numeric
                                // amountAll. Without it, getDouble throws and an empty detail list
                                // is sent instead of a total.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson(baseJson.getExpandData()));
                                mRootView.showIncomeTotal(jsonObject.getDouble("amountAll"));
                            } catch (JSONException e) {
                                mRootView.showIncomeDetails(new ArrayList<IncomeDetailBean>());
                                e.printStackTrace();
                            }
                            // This block runs whether or not the total was parsed. With amountAll
                            // missing and a valid list, the view receives showIncomeDetails twice:
                            // first an empty list, then the parsed one.
                            try {
                                List<IncomeDetailBean> list = JsonUtils.jsonToList(JsonUtils.toJson(baseJson.getData()),
                                        new TypeToken<List<IncomeDetailBean>>(){});
                                mRootView.showIncomeDetails(list);
                            } catch (JSONException e) {
                                mRootView.showIncomeDetails(new ArrayList<IncomeDetailBean>());
                                e.printStackTrace();
                            }
                        } else {
                            // A non-success envelope clears the details and shows the server's
                            // rtnInfo; the total is left untouched.
                            mRootView.showIncomeDetails(new ArrayList<IncomeDetailBean>());
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    // After errorHandler has seen the error, an empty detail list is sent, as on
                    // the other failure paths.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showIncomeDetails(new ArrayList<IncomeDetailBean>());
                    }
                });
    }

    /**
     * The Disposable parameter and throws clause let this method serve as doOnSubscribe's
     * Consumer, and the hide method as doFinally's Action. The summary request has its own
     * identical pair.
     */
    private void showLoadingForList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForList() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForSummary(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSummary() throws Exception {
        mRootView.hideLoading();
    }

}
