/*
 * Loads a list of TransferBusinessBean for an id and submits a count for that id, both through the
 * DetailApi model. Each request runs on the io scheduler, shows the view's loading state from
 * subscription until the stream ends, and reports to the view on the main thread. A successful
 * submit tells the view it is done and then opens TransferBusinessResultActivity. A non-success
 * response to either request shows the server's rtnInfo.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.TransferBusinessBean;
import com.evmelia.partner.tool.mvp.ui.activity.TransferBusinessResultActivity;

import app.mvp.contract.DetailApi;
import app.mvp.contract.TransferBusinessView;

import app.util.ActivityNavigator;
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

public class TransferBusinessPresenter extends BasePresenter<DetailApi, TransferBusinessView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager dataCache;
    @Inject
    ImageLoader serviceManager;
    @Inject
    Application application;

    @Inject
    public TransferBusinessPresenter(DetailApi model, TransferBusinessView rootView) {
        super(model, rootView);
    }


    /**
     * id goes straight to fetchDetail. The second subscribeOn puts the loading hook on the main
     * thread, the result arrives there too, and doFinally hides the loading state however the
     * request ends.
     */
    public void loadTransferBusinessList(int id) {
        mModel.fetchDetail(id).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showListLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideListLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    // Starts as null, so if jsonToList throws JSONException the trace is printed
                    // and showTransferBusinesses is still called, with null instead of a list.
                    List<TransferBusinessBean> transferBusinessList = null;
                    try {
                        transferBusinessList = JsonUtils.jsonToList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<TransferBusinessBean>>() {
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mRootView.showTransferBusinesses(transferBusinessList);
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * Takes the Disposable only to fit doOnSubscribe; the list and submit hooks both drive the
     * same view loading state.
     */
    private void showListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 提交划拨
     */
    public void submitTransfer(int id, int moveNum) {
        // id and moveNum are forwarded to fetchDetailPage. onTransferDone runs before the result
        // activity is started, and a non-success or failed request opens nothing.
        mModel.fetchDetailPage(id, moveNum).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showSubmitLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideSubmitLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    mRootView.onTransferDone();
                    ActivityNavigator.startActivity(TransferBusinessResultActivity.class);
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.dataCache = null;
        this.serviceManager = null;
        this.application = null;
    }
}
