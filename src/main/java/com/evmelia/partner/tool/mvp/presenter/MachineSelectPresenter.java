/*
 * Loads a filtered machine list through FilteredListApi and shows it in MachineView2, optionally
 * with a total count read from expandData. selectMachines subscribes the request on the io
 * scheduler, shows the loading indicator on subscribe, handles the reply on the main thread and
 * hides the indicator in doFinally. A failed reply or a parse failure hands the view a null list,
 * so the view must accept null as "no data".
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.FilteredListApi;
import app.mvp.contract.MachineView2;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MachineBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class MachineSelectPresenter extends BasePresenter<FilteredListApi, MachineView2> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MachineSelectPresenter(FilteredListApi model, MachineView2 rootView) {
        super(model, rootView);
    }

    public void selectMachines(int type, String keyword, Integer position, String machineBean, String position2, int count, int page2, int pageSize) {

        // All eight arguments go to fetchFilteredList in the same order. count is also read again
        // inside onNext to decide whether to parse the total.
        mModel.fetchFilteredList(type, keyword, position, machineBean, position2, count, page2, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showSelectLoading(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSelectLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        List<MachineBean> machines;
                        int machineCount;
                        if (baseJson.isSuccess()) {
                            try {
                                machines = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<MachineBean>>() {
                                });
                                mRootView.showMachineList(machines);

                                // the total count is only read when it was requested
                                if (count == 1) {
                                    // For example, count 1 with expandData {"count":37} calls
                                    // showMachineCount(37). If the key is absent, showMachineCount
                                    // is not called. Any count other than 1 skips this block.
                                    JSONObject jsonObject = new JSONObject(baseJson.getExpandData().toString());
                                    if (jsonObject.has("count")) {
                                        machineCount = jsonObject.getInt("count");
                                        mRootView.showMachineCount(machineCount);
                                    }
                                }
                            } catch (JSONException e) {
                                // showMachineList has already run above, so a JSONException from
                                // the count parse makes the view receive the parsed list first and
                                // then null.
                                mRootView.showMachineList(null);
                                e.printStackTrace();
                            }

                        } else {
                            // A failed reply clears the list with null before the server message
                            // is shown.
                            mRootView.showMachineList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showSelectLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSelectLoading() throws Exception {
        mRootView.hideLoading();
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
