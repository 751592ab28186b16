/*
 * Loads split-payment data for one screen. loadSplitInfoList fetches a payment list with an
 * overall status, and loadPayInfo fetches what the client needs to pay one entry by payment type.
 * Each runs its request on io, delivers on the main thread and keeps a loading indicator up until
 * the stream ends. Each is disposed with the view's lifecycle, and stream errors go to
 * errorHandler.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import app.mvp.contract.PaySplitView;
import app.mvp.contract.RankModel2;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.PaySplitInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.PaySplitInfoListBean;
import com.evmelia.partner.tool.mvp.model.entity.WxPayInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

public class PaySplitInfoListPresenter extends BasePresenter<RankModel2, PaySplitView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public PaySplitInfoListPresenter(RankModel2 model, PaySplitView view) {
        super(model, view);
    }

    public void loadSplitInfoList(int rankType, int businessType, int status) {
        // Here doOnSubscribe sits below both subscribeOn calls, so showLoading runs on the thread
        // that calls this method; only the first subscribeOn(io) decides where the request runs.
        mModel.queryRankList(rankType, businessType, status).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData() is round-tripped through JSON into PaySplitInfoBean; its
                            // payment list and pay status drive the view.
                            PaySplitInfoBean paySplitInfoBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), PaySplitInfoBean.class);
                            List<PaySplitInfoListBean> paySplitInfoListBeans = paySplitInfoBean.getPaymentList();
                            mRootView.showPaySplitList(paySplitInfoListBeans);
                            // The list is always shown first; payStatus 1 then also triggers
                            // showPaySplitEmpty, while any other status, e.g. 0, leaves only the
                            // list.
                            if (paySplitInfoBean.getPayStatus() == 1){
                                mRootView.showPaySplitEmpty();
                            }
                        } else {
                            // On failure the list is not touched; only the server text is shown.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void loadPayInfo(int postId, int payType) {
        // Same threading order as loadSplitInfoList, but with its own pair of loading callbacks.
        mModel.queryRankDetail(postId, payType).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingOnInfoSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnInfoFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // payType 2 parses the data as WxPayInfoBean and payType 4 uses the
                            // data's text as an order number. Any other type succeeds without a
                            // view call, so only the loading indicator changes.
                            if (payType == 2) {//微信支付
                                WxPayInfoBean wxPayInfoBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), WxPayInfoBean.class);
                                mRootView.showPaySplitWxPay(wxPayInfoBean);
                            } else if (payType == 4) {
                                String orderNo = baseJson.getData().toString();
                                mRootView.showPaySplitOrderNo(orderNo);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The two pairs of loading callbacks do the same thing; each chain just refers to its own
     * pair.
     */
    private void showLoadingOnInfoSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnInfoFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
