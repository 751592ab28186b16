/*
 * Drives the exchange record screens through the GoodsApi model: listing records, loading one
 * record's detail, and two actions on a record. Each method builds one Rx chain that sends the
 * request on io, handles the BaseJson reply on the main thread and is tied to the fragment
 * lifecycle. Each reply is then routed by isSuccess(): success goes to a view callback, anything
 * else to showMessage with the server's rtnInfo. The extType argument picks between two families
 * of beans and callbacks: 1 means point records, and other values mean the plain record page. Only
 * rejectExchange shows and hides a loading indicator.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.ExchangePointRecordBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangePointRecordPageAddressBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageAddressBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageDetailBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.mvp.contract.ExchangeRecordView2;
import app.mvp.contract.GoodsApi;
import app.util.JsonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeRecordPagePresenter extends BasePresenter<GoodsApi, ExchangeRecordView2> {
    /**
     * None of these fields is assigned here; mErrorHandler is read whenever a subscriber is built,
     * so it must be set before the first request, and onDestroy clears all four.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ExchangeRecordPagePresenter(GoodsApi model, ExchangeRecordView2 rootView) {
        super(model, rootView);
    }

    /**
     * Takes the string list returned by fetchGoodsTypes and passes it to showExchangeCodes; if
     * parsing fails the error is only logged, and the view gets no callback at all.
     */
    public void requestRejectReasons() {
        mModel.fetchGoodsTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) { //请求数据返回
                        if (baseJson.isSuccess()) {
                            try {
                                List<String> codes = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()),
                                        new TypeToken<List<String>>() {
                                        });
                                mRootView.showExchangeCodes(codes);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else { //获取失败
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 加载兑换记录列表
     */
    public void requestExchangeRecords(int type, int pageNo, int pageSize, boolean isPoint, int status, String param, int rentTag, int extType) {
        // The filter arguments are forwarded unchanged; the reply is decoded according to extType
        // and, for the first page, also yields the total count.
        mModel.searchGoods(type, pageNo, pageSize, isPoint, status, param, rentTag, extType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // extType 1 gives point records and 0 or 2 give record page beans; any
                            // other value sends no list callback, though the count step below
                            // still runs on page 1.
                            if (extType == 1) { //积分兑换列表
                                try {
                                    List<ExchangePointRecordBean> list = JsonUtils.fromJson(
                                            JsonUtils.toJson(baseJson.getData()),
                                            new TypeToken<List<ExchangePointRecordBean>>() {
                                            });
                                    mRootView.showExchangePointRecords2(list);
                                } catch (JSONException e) {
                                    mRootView.showExchangePointRecords2(null);
                                    e.printStackTrace();
                                }
                            } else if (extType == 0 || extType == 2) { //兑换记录 待兑换列表
                                try {
                                    List<ExchangeRecordPageBean> beans = JsonUtils.fromJson(
                                            JsonUtils.toJson(baseJson.getData()),
                                            new TypeToken<List<ExchangeRecordPageBean>>() {
                                            });
                                    mRootView.showExchangeRecordPage(beans);
                                } catch (JSONException e) {
                                    mRootView.showExchangeRecordPage(null);
                                    e.printStackTrace();
                                }
                            }

                            // The total is read only for pageNo 1, so loading later pages never
                            // resets the count. For example, expandData {"total":37} gives
                            // showExchangeRecordCount(37); with no total key the view gets 0, and
                            // a parse error skips the call.
                            if (pageNo == 1) { //分页统计列表条目数
                                try {
                                    JSONObject jsonObject = new JSONObject(baseJson.getExpandData().toString());
                                    int total = 0;
                                    if (jsonObject.has("total")) {
                                        total = jsonObject.getInt("total");
                                    }
                                    mRootView.showExchangeRecordCount(total);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else { //列表获取失败
                            // The failure split here is extType 1 against everything else, so 0, 2
                            // and any other value all clear the record page list.
                            if (extType == 1) {
                                mRootView.showExchangePointRecords2(null);
                            } else {
                                mRootView.showExchangeRecordPage(null);
                            }

                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport errors pick the callback by isPoint instead of extType, so the
                        // list cleared here is the one isPoint names.
                        if (isPoint) {
                            mRootView.showExchangePointRecords2(null);
                        } else {
                            mRootView.showExchangeRecordPage(null);
                        }
                    }
                });
    }

    /**
     * These helpers declare throws Exception so they fit the Consumer of doOnSubscribe and the
     * Action of doFinally; the Disposable parameter is there only to match that signature.
     */
    private void showLoadingOnSubscribe(Disposable o) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    public void rejectExchange(int skuId, String batch, boolean update, int quantity) {
        // doOnSubscribe comes after both subscribeOn calls, so showLoading runs on the thread that
        // calls this method while the request runs on io. doFinally hides the indicator after a
        // reply, an error or disposal.
        mModel.fetchGoodsPrice(skuId, batch, quantity)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // A successful reply leads only to showExchangeRecordError; a failed
                            // one shows rtnInfo and nothing else.
                            mRootView.showExchangeRecordError();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 兑换详情数据
     */
    public void requestExchangeDetail(int id, boolean isPoint, int extType) {
        // data and expandData of the reply are decoded on their own: data holds the codes or the
        // detail bean, and expandData holds the address.
        mModel.fetchGoodsByType(id, extType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) { //获取详情成功
                            if (extType == 1) {
                                // codes stays null when the list cannot be parsed, but the address
                                // is still decoded and both are passed on, so the view must accept
                                // a null code list next to a real address.
                                List<String> codes = null;
                                try {
                                    codes = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()),
                                            new TypeToken<List<String>>() {
                                            });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ExchangePointRecordPageAddressBean addressBean = JsonUtils.fromJson(
                                        JsonUtils.toJson(baseJson.getExpandData()),
                                        ExchangePointRecordPageAddressBean.class); // 地址expandData
                                mRootView.showExchangePointAddress(codes, addressBean);
                            } else {
                                ExchangeRecordPageDetailBean detailBean = JsonUtils.fromJson(
                                        JsonUtils.toJson(baseJson.getData()),
                                        ExchangeRecordPageDetailBean.class);
                                ExchangeRecordPageAddressBean addressBean = JsonUtils.fromJson(
                                        JsonUtils.toJson(baseJson.getExpandData()),
                                        ExchangeRecordPageAddressBean.class); // 地址expandData
                                mRootView.showExchangeRecordDetail(detailBean, addressBean);
                            }
                        } else { //获取详情失败
                            // Both failure paths send nulls to the callback that matches extType,
                            // so the detail screen for that kind is cleared either way.
                            if (extType == 1) {
                                mRootView.showExchangePointAddress(null, null);
                            } else {
                                mRootView.showExchangeRecordDetail(null, null);
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (extType == 1) {
                            mRootView.showExchangePointAddress(null, null);
                        } else {
                            mRootView.showExchangeRecordDetail(null, null);
                        }
                    }
                });
    }

    /**
     * 取消兑换
     */
    public void cancelExchange(int position, boolean isPoint, int quantity) {
        // position is sent as the first argument of fetchGoodsStock. This chain binds to the
        // view's lifecycle instead of DESTROY_VIEW, and on success it switches the view to its
        // empty state and shows a fixed confirmation text.
        mModel.fetchGoodsStock(position, quantity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showExchangeRecordEmpty();
                            mRootView.showMessage("取消成功");
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, so the base presenter releases its own state before these
        // fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
