/*
 * Loads coupon data for a fragment-based list through MachineStatusApi: loadCoupons fetches one
 * page of coupons and loadCouponProducts fetches the products for one coupon row. Both chains work
 * on the io scheduler, deliver on the main thread and stop when the fragment reaches DESTROY_VIEW.
 * Only the products request shows and hides loading.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.CouponListView;
import app.mvp.contract.MachineStatusApi;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopCouponProductBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.utils.RxLifecycleUtils;

/**
 * Fields cleared in onDestroy; errorHandler is given to both subscribers.
 */
public class ShopCouponHistoryPagePresenter extends BasePresenter<MachineStatusApi, CouponListView> {
    RxErrorHandler errorHandler;
    ImageLoader appState;
    ImageLoader appContext;
    Application application;

    public ShopCouponHistoryPagePresenter(MachineStatusApi model, CouponListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appState = null;
        this.appContext = null;
        this.application = null;
    }

    /**
     * 加载优惠券的相关信息
     */
    public void loadCoupons(int page, int size, int status) {
        ((MachineStatusApi) mModel).fetchStatusHistory(page, size, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data payload is round-tripped through JSON into a list of
                                // ShopCouponBean.
                                List<ShopCouponBean> shopCouponBeans = JsonUtils.fromJsonByType(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<ShopCouponBean>>() {
                                });
                                mRootView.showCouponList(shopCouponBeans);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A conversion failure still reaches the view, as a null list.
                                mRootView.showCouponList(null);
                            }
                        } else {
                            // A failed reply shows only the message; showCouponList is not called
                            // in that case.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After errorHandler handles the error, the view also gets a null list,
                        // the same signal as a conversion failure.
                        mRootView.showCouponList(null);
                    }
                });
    }

    /**
     * 加载优惠券的相关信息
     */
    public void loadCouponProducts(int position, int apiTypeId) {
        ((MachineStatusApi) mModel).fetchStatusDetail(apiTypeId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onProductsStart)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onProductsEnd).compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<ShopCouponProductBean> orderQueryResults = JsonUtils.fromJsonByType(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<ShopCouponProductBean>>() {
                                });
                                // position is never sent to the model; it is passed back to the
                                // view together with the product list.
                                mRootView.showCouponListProducts(position, orderQueryResults);
                            } catch (JSONException e) {
                                // A conversion failure is only logged; the view receives neither a
                                // list nor a message.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to the base handler only; no view call follows.
                        super.onError(t);
                    }
                });
    }

    /**
     * onProductsStart is attached below both subscribeOn calls, so it runs on the thread that
     * calls loadCouponProducts; onProductsEnd hides loading from doFinally.
     */
    private void onProductsStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onProductsEnd() throws Exception {
        mRootView.hideLoading();
    }

}
