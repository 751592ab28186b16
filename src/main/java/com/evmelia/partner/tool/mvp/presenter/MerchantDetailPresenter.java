/*
 * Runs four merchant requests through the LearnApi model and passes the decoded results to a
 * MerchantView. Each public method builds the same chain: the request subscribes on the io
 * scheduler, results are delivered on the main thread, the stream is tied to the view's lifecycle,
 * and stream errors go to an ErrorHandleSubscriber built on errorHandler. Successful payloads are
 * written back to JSON text and parsed into a bean or list before the view sees them. In two of
 * the loads, a failed reply with code 40 goes to a separate view method from other failures.
 * onDestroy clears the shared fields after the base presenter's own teardown.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MerchantInitBean;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.TransferBean;

import app.mvp.contract.LearnApi;
import app.mvp.contract.MerchantView;

import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class MerchantDetailPresenter extends BasePresenter<LearnApi, MerchantView> {

    /**
     * Handed to every ErrorHandleSubscriber below, so stream errors from all four requests pass
     * through it; the other three fields are touched only in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader dataManager;
    AppManager cache;

    public MerchantDetailPresenter(LearnApi model, MerchantView view) {
        super(model, view);
    }

    /**
     * Fetches chart entries for the given kind, target and type and hands the decoded list to the
     * view. Nothing reaches the view when the reply is not a success or the list cannot be parsed.
     */
    public void loadMoneyChart(int kind, int target, int type) {
        mModel.fetchLearnPlan(kind, target, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            try {
                                // getData() is untyped, so it is serialized back to JSON and read
                                // again with a TypeToken to get a typed List<MoneyChartBean>. The
                                // anonymous TypeToken subclass keeps the element type that erasure
                                // would otherwise drop.
                                List<MoneyChartBean> dataList = JsonUtils.fromJsonList(JsonUtils.toJson(result.getData()),
                                        new TypeToken<List<MoneyChartBean>>() {
                                        });
                                mRootView.showMoneyChart(dataList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so this presenter holds no handler, loader, manager or
        // Application reference once the view is gone.
        this.errorHandler = null;
        this.dataManager = null;
        this.cache = null;
        this.application = null;
    }

    /**
     * 加载初始化
     */
    public void loadMerchantInit(int kind, int target) {
        // A success yields a MerchantInitBean, or a fixed error message if parsing returns null.
        // Code 40 goes to showMerchantMessage and any other failure goes to showMessage, both with
        // the server's text.
        mModel.fetchLearnProgress(kind, target)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            MerchantInitBean init = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), MerchantInitBean.class);
                            // A null bean means the data could not be mapped, so the user sees a
                            // generic error message instead of an empty screen.
                            if(init == null){
                                mRootView.showMessage("请求数据异常");
                            } else {
                                mRootView.showMerchantInit(init);
                            }
                        } else if (result.getCode() == 40){
                            // Code 40 is routed apart from other failures: a failed reply with
                            // code 40 calls showMerchantMessage, while one with code 41 falls to
                            // showMessage below.
                            mRootView.showMerchantMessage(result.getRtnInfo());
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Same branching as loadMerchantInit, but for a single merchant id and a TransferBean shown
     * through showTransferResult.
     */
    public void loadTransfer(int merchant) {
        mModel.fetchLearnDetail(merchant)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            TransferBean transfer = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), TransferBean.class);
                            if(transfer == null){
                                mRootView.showMessage("请求数据异常");
                            } else {
                                mRootView.showTransferResult(transfer);
                            }
                        } else if (result.getCode() == 40){
                            mRootView.showMerchantMessage(result.getRtnInfo());
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Sends contact and the request text. A success parses no payload and only signals the view
     * through showMerchantEmpty; a failure shows the server's text.
     */
    public void submitMerchantUpdate(int contact, String request) {
        mModel.fetchLearnByName(contact, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            mRootView.showMerchantEmpty();
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

}
