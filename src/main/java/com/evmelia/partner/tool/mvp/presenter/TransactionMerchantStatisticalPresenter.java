/*
 * Drives a statistics screen: each of eight request methods forwards the same five arguments to
 * one ChartApi fetch, runs it on the io scheduler, and hands the result to the TmsChartView on the
 * main thread. On a success response, the data field is turned back into JSON and parsed into a
 * single bean or a typed list for the matching view method; otherwise the server's rtnInfo text is
 * shown. The four request...Data methods also show and hide the shared loading state around the
 * call, while the four request...Chart methods do not. Every subscription is bound to the view's
 * lifecycle, and onDestroy clears the injected fields.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.MoveEveryDataBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonChartBean;
import com.evmelia.partner.tool.mvp.model.entity.StandardsChartBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSMachineBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSMerchantBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSStandardsMerchantBean;
import com.evmelia.partner.tool.mvp.model.entity.TMSTradeBean;

import app.mvp.contract.ChartApi;
import app.mvp.contract.TmsChartView;

import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * The type arguments make mModel a ChartApi and mRootView a TmsChartView; both come from the
 * injected constructor.
 */
public class TransactionMerchantStatisticalPresenter extends BasePresenter<ChartApi, TmsChartView> {
    /**
     * Passed to every ErrorHandleSubscriber below, so a failed request is handled by it and never
     * reaches onNext.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager dataCache;
    @Inject
    ImageLoader serviceManager;
    @Inject
    Application application;

    /**
     * Dagger supplies the model and view; the base class exposes them as mModel and mRootView,
     * which every request method uses.
     */
    @Inject
    public TransactionMerchantStatisticalPresenter(ChartApi model, TmsChartView rootView) {
        super(model, rootView);
    }

    /**
     * The five arguments go unchanged to fetchDayChart. subscribeOn(io) runs the request off the
     * main thread, while the later subscribeOn(mainThread) makes doOnSubscribe, and so
     * showLoading, run on the main thread. observeOn then delivers onNext there. doFinally hides
     * the loading state after success, error or disposal, and the lifecycle binding disposes the
     * request when the view's lifecycle ends.
     */
    public void requestMerchantData(Integer configId, Integer agentNo, Integer partnerNo, int page, String date) {
        mModel.fetchDayChart(configId, agentNo, partnerNo, page, date).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showMerchantLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideMerchantLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    // getData's value is serialized back to JSON text and parsed as
                    // TMSMerchantBean, so the view receives a typed object.
                    TMSMerchantBean data = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), TMSMerchantBean.class);
                    mRootView.showTmsMerchant(data);
                } else {
                    // On a non-success response only the server's rtnInfo is shown, and
                    // showTmsMerchant is not called.
                    mRootView.showMessage(baseJson.getRtnInfo());
                }

            }
        });
    }

    /**
     * Same chain and thread rules as requestMerchantData, but against fetchMachineChart with its
     * own loading hooks, delivering a TMSMachineBean to showTmsMachine.
     */
    public void requestMachineData(Integer configId, Integer agentNo, Integer partnerNo, int page, String date) {
        mModel.fetchMachineChart(configId, agentNo, partnerNo, page, date).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showMachineLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideMachineLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    TMSMachineBean data = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), TMSMachineBean.class);
                    mRootView.showTmsMachine(data);
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * Same chain as requestMerchantData, calling fetchCustomChart and delivering a TMSTradeBean to
     * showTmsTrade.
     */
    public void requestTradeData(Integer configId, Integer agentNo, Integer partnerNo, int page, String date) {
        mModel.fetchCustomChart(configId, agentNo, partnerNo, page, date).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showTradeLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideTradeLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    TMSTradeBean data = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), TMSTradeBean.class);
                    mRootView.showTmsTrade(data);
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * Same chain as requestMerchantData, calling fetchWeekChart and delivering a
     * TMSStandardsMerchantBean to showTmsStandardsMerchant.
     */
    public void requestStandardsMerchantData(Integer configId, Integer agentNo, Integer partnerNo, int page, String date) {
        mModel.fetchWeekChart(configId, agentNo, partnerNo, page, date).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showStandardsLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideStandardsLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    TMSStandardsMerchantBean data = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), TMSStandardsMerchantBean.class);
                    mRootView.showTmsStandardsMerchant(data);
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * Takes the Disposable so it fits doOnSubscribe's consumer. It and the other three show
     * methods all call the same view showLoading, so overlapping requests share one loading state.
     */
    private void showStandardsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStandardsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showMerchantLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideMerchantLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showTradeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTradeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showMachineLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideMachineLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The base teardown runs first; the injected references are then dropped so the destroyed
     * presenter holds none of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.dataCache = null;
        this.serviceManager = null;
        this.application = null;
    }

    /**
     * Unlike the request...Data methods, this chain has no doOnSubscribe or doFinally, so no
     * loading state is shown while fetchMerchantChart runs.
     */
    public void requestStandardsMerchantChart(Integer configId, Integer agentNo, Integer partnerNo, int page, String date) {
        mModel.fetchMerchantChart(configId, agentNo, partnerNo, page, date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    try {
                        // The anonymous TypeToken keeps the element type StandardsChartBean for
                        // jsonToList. If it throws JSONException, the stack trace is printed and
                        // showStandardsChart is skipped, so the view gets no update for this
                        // response.
                        List<StandardsChartBean> data = JsonUtils.jsonToList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<StandardsChartBean>>() {
                        });
                        mRootView.showStandardsChart(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * Fetches through fetchMonthChart and passes a list of PersonChartBean to showPersonChart.
     * Parse failures and non-success responses are handled as in requestStandardsMerchantChart,
     * and no loading state is shown.
     */
    public void requestMerchantChart(Integer configId, Integer agentNo, Integer partnerNo, int page, String date) {
        mModel.fetchMonthChart(configId, agentNo, partnerNo, page, date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    try {
                        List<PersonChartBean> data = JsonUtils.jsonToList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<PersonChartBean>>() {
                        });

                        mRootView.showPersonChart(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * Fetches through fetchYearChart and passes a list of MoneyChartBean to showMoneyChart, with
     * the same parse-failure and rtnInfo handling as the other chart requests.
     */
    public void requestTradeChart(Integer configId, Integer agentNo, Integer partnerNo, int page, String date) {
        mModel.fetchYearChart(configId, agentNo, partnerNo, page, date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    try {
                        List<MoneyChartBean> data = JsonUtils.jsonToList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<MoneyChartBean>>() {
                        });

                        mRootView.showMoneyChart(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * Fetches through fetchPartnerChart and passes a list of MoveEveryDataBean to
     * showMoveEveryData. A JSONException only prints a trace, and a non-success response shows
     * rtnInfo.
     */
    public void requestMachineChart(Integer configId, Integer agentNo, Integer partnerNo, int page, String date) {
        mModel.fetchPartnerChart(configId, agentNo, partnerNo, page, date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    try {
                        List<MoveEveryDataBean> data = JsonUtils.jsonToList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<MoveEveryDataBean>>() {
                        });
                        mRootView.showMoveEveryData(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }
}
