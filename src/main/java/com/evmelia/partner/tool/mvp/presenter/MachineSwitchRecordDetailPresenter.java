/*
 * Loads a paged list of switch-record details through RewardApi and passes it to the
 * MachineSwitchDetailView. The request runs on the io scheduler, with the loading indicator shown
 * on subscribe and hidden in doFinally. The reply is handled on the main thread, and the stream is
 * bound to the view's lifecycle so it is disposed with the view. onDestroy releases the
 * presenter's references after the base teardown.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.MachineSwitchDetailView;
import app.mvp.contract.RewardApi;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MachineSwitchRecordDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class MachineSwitchRecordDetailPresenter extends BasePresenter<RewardApi, MachineSwitchDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public MachineSwitchRecordDetailPresenter(RewardApi model, MachineSwitchDetailView rootView) {
        super(model, rootView);
    }

    /**
     * type, page and pageSize go to fetchRewards unchanged. A successful reply's data is rebuilt
     * as MachineSwitchRecordDetailBean objects through a JSON round trip and a TypeToken before
     * showSwitchDetails is called.
     */
    public void loadSwitchRecordDetail(int type, int page, int pageSize) {

        mModel.fetchRewards(type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showDetailLoading(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error and lifecycle disposal alike, so the
                    // indicator does not stay visible after the request ends.
                    hideDetailLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        List<MachineSwitchRecordDetailBean> mMachineSwitchRecordDetailBeans;
                        if (baseJson.isSuccess()) {
                            try {
                                mMachineSwitchRecordDetailBeans = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<MachineSwitchRecordDetailBean>>() {
                                });
                                mRootView.showSwitchDetails(mMachineSwitchRecordDetailBeans);

                            } catch (JSONException e) {
                                // A parse failure only prints the trace; the view gets neither a
                                // list nor a message.
                                e.printStackTrace();
                            }
                        } else {
                            // A server-side failure shows rtnInfo without calling
                            // showSwitchDetails.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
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
