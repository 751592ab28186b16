/*
 * Loads a list of entries filtered by level and status and shows it. loadStrategies sends both
 * values to the model and keeps a loading state shown while the request runs. It parses the
 * generic data into StrategyListBean items and passes them to showStrategyList. A failed response
 * shows the server's message instead.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.StrategyListView;
import app.mvp.contract.TransferApi;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.StrategyListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;

public class StrategyPresenter extends BasePresenter<TransferApi, StrategyListView> {

    /**
     * Handed to the ErrorHandleSubscriber, so stream errors are reported through it rather than in
     * this class.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public StrategyPresenter(TransferApi model, StrategyListView rootView) {
        super(model, rootView);
    }

    /**
     * 加载攻略列表
     */
    public void loadStrategies(int level, int status) {
        // level and status go to the model in that order, with no checks here.
        mModel.fetchTransferRecords(level, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                String data = JsonUtils.toJson(baseJson.getData());
                                // The TypeToken keeps the element type, so each entry becomes a
                                // StrategyListBean rather than a generic map.
                                List<StrategyListBean> list = JsonUtils.fromJsonList(data, new TypeToken<List<StrategyListBean>>() {
                                });
                                mRootView.showStrategyList(list);
                            } catch (JSONException e) {
                                // On a parse failure the view gets no list, and doFinally still
                                // hides the loading state.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
}
