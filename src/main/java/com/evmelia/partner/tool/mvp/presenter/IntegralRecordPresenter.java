/*
 * Loads a filtered list of integral records for the view and, for one query mode, a summary block
 * taken from the same response. loadRecords normalises the month strings and runs the request on
 * an IO thread. The loading indicator is shown and hidden on the main thread, and the subscription
 * is tied to the view's lifecycle. onDestroy then drops the injected helpers.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.IntegralRecordListBean;
import com.evmelia.partner.tool.mvp.model.entity.IntegralRecordListExtBean;

import app.mvp.contract.IntegralRecordView;
import app.mvp.contract.QueryApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

@ActivityScope
public class IntegralRecordPresenter extends BasePresenter<QueryApi, IntegralRecordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public IntegralRecordPresenter(QueryApi model, IntegralRecordView rootView) {
        super(model, rootView);
    }

    public void loadRecords(int activityId, String beginDate, int beginDay, int beingYearMonth, String phone, String startTime, String endTime) {

        // Turns a display value shaped like YYYY年MM月 into YYYY-MM by replacing 年 with a hyphen and
        // dropping 月. Empty or null values pass through untouched.
        if (!TextUtils.isEmpty(startTime)) {
            startTime = startTime.replace("年", "-").replace("月", "");
        }
        if (!TextUtils.isEmpty(endTime)) {
            endTime = endTime.replace("年", "-").replace("月", "");
        }
        // The first subscribeOn puts the request on the IO scheduler. The second one only moves
        // the doOnSubscribe callback onto the main thread, so showLoading can touch views.
        // doFinally hides the indicator after success, error or disposal by the lifecycle binding.
        mModel.fetchRecords(activityId, beginDate, beginDay, beingYearMonth, phone, startTime, endTime).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).doFinally(this::hideLoadingOnFinally)
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            try {
                                // Round-trips the untyped payload through JSON so the TypeToken
                                // can produce a typed list. If parsing throws, no list is shown,
                                // but the summary step below still runs.
                                List<IntegralRecordListBean> list = JsonUtils.fromJsonList(JsonUtils.toJson(data.getData()), new TypeToken<List<IntegralRecordListBean>>() {
                                });
                                mRootView.showIntegralRecords(list);
                            } catch (JSONException e) {
                            }
                            // The summary from getExpandData is built and shown only when beginDay
                            // is 1. Any other value leaves the summary as it was.
                            if (beginDay == 1) {
                                IntegralRecordListExtBean listExtBean = JsonUtils.fromJson(JsonUtils.toJson(data.getExpandData()), IntegralRecordListExtBean.class);
                                mRootView.showIntegralSummary(listExtBean);
                            }
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        this.mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so this presenter no longer holds the injected objects.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
