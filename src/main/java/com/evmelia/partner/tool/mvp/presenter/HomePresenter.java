/*
 * Feeds the home screen: each public method asks HomeModel2 for one piece of data (banners, tab
 * figures, counts, common products, user info), turns the untyped BaseJson data into a typed bean
 * or an int, and passes it to one HomeView callback. Most chains run the request on the io
 * scheduler, toggle the view's loading indicator around it and are disposed at the fragment's
 * DESTROY_VIEW event. loadHomeCount, loadCommonProducts and loadUserInfo skip the indicator, and
 * loadCommonProducts has no lifecycle binding, guarding mRootView itself. A response with the
 * error flag set becomes a getRtnInfo message, except in loadHomeTab and loadUnreadMessageCount,
 * where it is dropped.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.HomeTabAmountBean;
import com.evmelia.partner.tool.mvp.model.entity.HomeTabIncomeBean;
import com.evmelia.partner.tool.mvp.model.entity.HomeTabMerchantBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.mvp.contract.HomeModel2;
import app.mvp.contract.HomeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class HomePresenter extends BasePresenter<HomeModel2, HomeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public HomePresenter(HomeModel2 model, HomeView view) {
        super(model, view);
    }

    /**
     * Banners from queryHomeBanner are parsed as BannerBean and go to showHomeNotice, not
     * showHomeBanner; a JSONException is only printed, so the view gets no callback then.
     */
    public void loadHomeBanners() {
        // bindUntilEvent(DESTROY_VIEW) disposes the request when the fragment's view is destroyed;
        // because doFinally sits above compose it also runs on that disposal, so the indicator is
        // still hidden.
        mModel.queryHomeBanner()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showHomeBannerLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideHomeBannerLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            try {
                                // The untyped data is serialized back to JSON and re-read through
                                // a TypeToken so the List<BannerBean> element type survives.
                                List<BannerBean> list = JsonUtils.parseList(JsonUtils.toJson(t.getData()), new TypeToken<List<BannerBean>>(){});
                                mRootView.showHomeNotice(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Every show and hide helper in this class drives the same showLoading and hideLoading pair on
     * the view.
     */
    private void showHomeBannerLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideHomeBannerLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * tabIndex picks the bean used to read the data: 0 sends a HomeTabAmountBean to
     * showHomeAmount, 1 a HomeTabMerchantBean to showHomeMerchant, 2 a HomeTabIncomeBean to
     * showHomeIncome. Any other index produces no view callback. The lambda can read tabIndex
     * because it is effectively final.
     */
    public void loadHomeTab(int tabIndex) {
        mModel.queryHomeTab(tabIndex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showHomeTabLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideHomeTabLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            if(tabIndex == 0) {
                                HomeTabAmountBean list = JsonUtils.parseObject(JsonUtils.toJson(t.getData()), HomeTabAmountBean.class);
                                mRootView.showHomeAmount(list);
                            }else if(tabIndex == 1) {
                                HomeTabMerchantBean list = JsonUtils.parseObject(JsonUtils.toJson(t.getData()), HomeTabMerchantBean.class);
                                mRootView.showHomeMerchant(list);
                            }else if(tabIndex == 2) {
                                HomeTabIncomeBean list = JsonUtils.parseObject(JsonUtils.toJson(t.getData()), HomeTabIncomeBean.class);
                                mRootView.showHomeIncome(list);
                            }
                        }
                    }
                });
    }

    private void showHomeTabLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideHomeTabLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * This chain has no doOnSubscribe or doFinally, so the loading indicator is left untouched
     * while the count loads.
     */
    public void loadHomeCount() {
        mModel.queryHomeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        // For example, data 3.0 prints as "3.0", the replace leaves "3", and
                        // Integer.valueOf gives 3; null data gives 0.
                        if(t.isSuccess()) {
                            // numbers arrive as doubles, e.g. "3.0"
                            int count = t.getData()!=null? Integer.valueOf(t.getData().toString().replace(".0","")) : 0;
                            mRootView.showHomeCount(count);
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Same parsing as loadHomeBanners, but the data comes from queryBannerGroup and goes to
     * showHomeBanner.
     */
    public void loadBannerGroup() {
        mModel.queryBannerGroup()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBannerGroupLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBannerGroupLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            try {
                                List<BannerBean> list = JsonUtils.parseList(JsonUtils.toJson(t.getData()), new TypeToken<List<BannerBean>>(){});
                                mRootView.showHomeBanner(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    private void showBannerGroupLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBannerGroupLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Reads a number from queryHomeStatistic and passes it to showHomeTabIndex, stripping ".0" as
     * loadHomeCount does (7.0 becomes 7, null becomes 0); a response with the error flag set shows
     * no message.
     */
    public void loadUnreadMessageCount() {
        mModel.queryHomeStatistic()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showStatisticLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideStatisticLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            int index = t.getData()!=null? Integer.valueOf(t.getData().toString().replace(".0","")) : 0;
                            mRootView.showHomeTabIndex(index);
                        }
                    }
                });
    }

    private void showStatisticLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStatisticLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Without a lifecycle binding the response can arrive after the view has gone, so onNext
     * returns early when mRootView is null.
     */
    public void loadCommonProducts() {
        mModel.queryCommonProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(mRootView == null) return;
                        if(t.isSuccess()) {
                            try {
                                List<CommonProductBean> list = JsonUtils.parseList(JsonUtils.toJson(t.getData()), new TypeToken<List<CommonProductBean>>(){});
                                mRootView.showHomeProducts(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The parsed user is stored through UserEntity.setUser first and then passed to showHomeUser,
     * so the stored copy and the view receive the same object.
     */
    public void loadUserInfo() {
        mModel.queryUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson t) {
                        if(t.isSuccess()) {
                            UserEntity user = JsonUtils.parseObject(JsonUtils.toJson(t.getData()), UserEntity.class);
                            UserEntity.setUser(user);
                            mRootView.showHomeUser(user);
                        }else {
                            mRootView.showMessage(t.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Base teardown runs first, then the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
