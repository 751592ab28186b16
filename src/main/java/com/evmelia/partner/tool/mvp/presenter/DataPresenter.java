/*
 * Loads partner data for a PartnerDetailView through the CouponApi model: a detail bean with its
 * expand data, and two chart lists. Each load makes the model call on the io scheduler, delivers
 * on the main thread and is bound to the view's lifecycle. An ErrorHandleSubscriber then unpacks
 * the BaseJson envelope. On success the data is converted into beans for the view; otherwise only
 * the envelope's rtnInfo text is shown. The three loads share only the model, the view and
 * errorHandler, so they can be called independently and in any order.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailExpandDataBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonChartBean;

import app.mvp.contract.CouponApi;
import app.mvp.contract.PartnerDetailView;
import app.util.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class DataPresenter extends BasePresenter<CouponApi, PartnerDetailView> {
    /**
     * Handed to each ErrorHandleSubscriber built below, which forwards stream errors to it; its
     * value is read when a load method runs, not at construction.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader cacheHelper;
    Application application;

    public DataPresenter(CouponApi model, PartnerDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Both beans come from one fetchCoupons response: the detail from its data part and the extra
     * bean from its expandData part. pageNum and pageSize are passed through unchanged.
     */
    public void loadPartnerDetail(Integer pageNum, Integer pageSize) {
        // The model call runs on io and the callbacks run on the main thread; bindToLifecycle
        // disposes the stream if the view's lifecycle ends before a result arrives.
        mModel.fetchCoupons(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The untyped data payload is written back to JSON text and parsed
                            // again as PartnerDetailBean, so its fields are mapped by name onto
                            // the bean.
                            PartnerDetailBean partnerDetailBean = JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), PartnerDetailBean.class);
                            PartnerDetailExpandDataBean morePartner = JsonUtils.parseObject(JsonUtils.toJson(baseJson.getExpandData()), PartnerDetailExpandDataBean.class);
                            mRootView.showPartnerDetail(partnerDetailBean, morePartner);
                        } else {
                            // On a failed envelope only the message reaches the view;
                            // showPartnerDetail is not called.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * teamId goes to useCoupon as the third argument, with null as the fourth.
     */
    public void loadPersonChart(Integer pageNum, Integer pageSize, int teamId) {
        mModel.useCoupon(pageNum, pageSize, teamId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the List<PersonChartBean>
                                // element type at runtime, which a plain class literal cannot do
                                // because of generic erasure.
                                List<PersonChartBean> personChartBeans = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<PersonChartBean>>() {
                                });
                                mRootView.showPartnerPersonChart(personChartBeans);
                            } catch (JSONException e) {
                                // On a parse failure the trace is printed and the view receives
                                // neither a list nor a message.
                                e.printStackTrace();
                            }
                        } else {

                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }
                });
    }

    /**
     * Same flow as loadPersonChart, but it calls claimCoupon and feeds MoneyChartBean items to
     * showPartnerMoneyChart.
     */
    public void loadMoneyChart(Integer pageNum, Integer pageSize, int teamId) {
        mModel.claimCoupon(pageNum, pageSize, teamId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<MoneyChartBean> personChartBeans = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<MoneyChartBean>>() {
                                });
                                mRootView.showPartnerMoneyChart(personChartBeans);
                            } catch (JSONException e) {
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
        // The base cleanup runs first, then the four references are dropped so the presenter no
        // longer holds the handler, the loaders or the Application.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.cacheHelper = null;
        this.application = null;
    }
}
