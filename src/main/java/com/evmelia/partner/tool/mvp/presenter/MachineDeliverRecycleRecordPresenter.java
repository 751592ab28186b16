/*
 * Loads a paged, filtered list of machine deliver and recycle records with a total count. It also
 * sends a request by work order id whose success updates one row. Both calls run on an IO thread,
 * deliver on the main thread and are bound to the view's lifecycle, and neither shows a loading
 * indicator. Every failing path of loadRecords ends with showMachineRecords(null).
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MachineDeliverRecycleRecordListBean;

import app.mvp.contract.ActivityApi;
import app.mvp.contract.MachineRecycleView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

@ActivityScope
public class MachineDeliverRecycleRecordPresenter extends BasePresenter<ActivityApi, MachineRecycleView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public MachineDeliverRecycleRecordPresenter(ActivityApi model, MachineRecycleView rootView) {
        super(model, rootView);
    }

    public void loadRecords(int activityId, int status, int dayOrMonth, int chooseTypeId, String beginDate, String endDate, String key, int page) {
        // The filters and page number go straight to createActivity; nothing here checks or
        // changes them.
        mModel.createActivity(activityId, status, dayOrMonth, chooseTypeId, beginDate, endDate, key, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            try {
                                // Builds a typed list through a JSON round-trip with a TypeToken.
                                // It is shown before the count is parsed.
                                List<MachineDeliverRecycleRecordListBean> list = JsonUtils.fromJsonList(JsonUtils.toJson(data.getData()), new TypeToken<List<MachineDeliverRecycleRecordListBean>>() {
                                });
                                mRootView.showMachineRecords(list);
                                // getExpandData is read as a JSON object. totalNum is shown only
                                // when the key is present, so a missing key leaves the count
                                // untouched.
                                JSONObject object = new JSONObject(data.getExpandData().toString());
                                if (object.has("totalNum")) {
                                    int totalNum = object.getInt("totalNum");
                                    mRootView.showMachineCount(totalNum);
                                }
                            } catch (JSONException e) {
                                // If the list or the extension block fails to parse, null is sent.
                                // When the list was already shown, the view gets a second call,
                                // this time with null.
                                mRootView.showMachineRecords(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMachineRecords(null);
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }

                    // After the RxErrorHandler reports the error, the view still receives null. A
                    // transport error, a failure code and a parse failure therefore all reach the
                    // view the same way.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMachineRecords(null);
                    }
                });
    }

    /**
     * Calls fetchActivityDetail with the work order id. The position comes from the caller and is
     * handed back unchanged on success, so the view knows which row to update.
     */
    public void deleteRecord(int workOrderId, int position) {
        mModel.fetchActivityDetail(workOrderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            mRootView.showMachineStatus(position);
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
