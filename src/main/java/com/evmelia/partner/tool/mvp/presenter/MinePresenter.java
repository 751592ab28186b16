/*
 * Loads user-centre data through the GoodsModel model and sends it to a BenefitTagView: two tag
 * sets, the user profile, a delete request and a session request. Each request subscribes on io,
 * shows the loading indicator from the main thread when subscribed and hides it in doFinally.
 * Results are delivered on the main thread, and each stream is disposed when the fragment reaches
 * DESTROY_VIEW, not only at full destruction. Loading the user also stores the profile through the
 * static UserEntity.setUser and submits a push alias and tag through PushManager. These push calls
 * use the application field as context.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.BenefitTagBean;
import com.evmelia.partner.tool.mvp.model.entity.StandardTagBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.mvp.contract.GoodsModel;
import app.mvp.contract.BenefitTagView;

import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import push.PushManager;

public class MinePresenter extends BasePresenter<GoodsModel, BenefitTagView> {

    /**
     * errorHandler receives the stream errors of every request, and application is the context
     * passed to JPushInterface and PushManager.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader dataManager;
    AppManager cache;

    public MinePresenter(GoodsModel model, BenefitTagView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataManager = null;
        this.cache = null;
        this.application = null;
    }

    /**
     * 优惠标签查询
     */
    public void loadBenefitTags() {
        // Disposed at FragmentEvent.DESTROY_VIEW, so a reply that arrives after the fragment's
        // view is torn down is dropped even if the fragment itself lives on.
        mModel.queryGoodsCategories()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingBenefit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingBenefit)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            // The parsed bean goes to showBenefitTag with no null check, unlike
                            // the merchant loads.
                            BenefitTagBean benefitTagBean = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), BenefitTagBean.class);
                            mRootView.showBenefitTag(benefitTagBean);
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 标准标签查询
     */
    public void loadStandardTags() {
        // Same chain as loadBenefitTags, but for standard tags from queryGoodsCount, with its own
        // pair of loading hooks.
        mModel.queryGoodsCount()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingStandard)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingStandard)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            StandardTagBean standardBean = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), StandardTagBean.class);
                            mRootView.showStandardTag(standardBean);
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 用户信息
     */
    public void loadUserInfo(final Object item) {
        // item plays no part in the request; it is handed back unchanged to showBenefitUser with
        // the loaded profile.
        mModel.queryGoods()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingUser)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingUser)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            // The profile is stored globally before the push calls read it. Its id
                            // and institution id become the alias and tag as strings; for example,
                            // id 57 gives the alias "57".
                            UserEntity entity = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), UserEntity.class);
                            UserEntity.setUser(entity);
                            //设置JPush Alias
                            setPushAlias(String.valueOf(entity.getId()));
                            //设置JPush Tag
                            setPushTags(String.valueOf(entity.getInstitutionId()));
                            // Push is resumed again after the alias and tag requests are
                            // submitted, before the view gets the profile.
                            JPushInterface.resumePush(application);
                            mRootView.showBenefitUser(entity, item);
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 设置Alias
     */
    public void setPushAlias(String param) {
        // Resumes push before submitting the alias. The alias and tag requests use the same action
        // value and differ in the second argument to execute: 1 here and 2 in setPushTags.
        JPushInterface.resumePush(application);
        PushManager.PushOptions options = new PushManager.PushOptions();
        options.action = 2;
        options.alias = String.valueOf(param);
        options.overwrite = true;
        PushManager.getInstance().execute(application, 1, options);
    }

    /**
     * 设置Tag
     */
    public void setPushTags(String tag) {
        PushManager.PushOptions options = new PushManager.PushOptions();
        options.action = 2;
        // The request carries a set that holds only the one given tag.
        Set<String> set = new HashSet<>();
        set.add(tag);
        options.tags = set;
        PushManager.getInstance().execute(application, 2, options);
    }

    /**
     * Sends the id to queryGoodsByType. A success calls showBenefitError and then shows the
     * server's text; a failure shows only the text.
     */
    public void deleteItem(int id) {
        mModel.queryGoodsByType(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingDelete)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingDelete)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            mRootView.showBenefitError();
                            mRootView.showMessage(result.getRtnInfo());
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Calls queryGoodsRanking with no arguments. A success calls showBenefitEmpty before showing
     * the server's text; a failure shows only the text.
     */
    public void clearSession() {
        mModel.queryGoodsRanking()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingLogout)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingLogout)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            mRootView.showBenefitEmpty();
                            mRootView.showMessage(result.getRtnInfo());
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Each request has its own show and hide pair, but all five pairs call the same showLoading
     * and hideLoading on the view.
     */
    private void showLoadingBenefit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingBenefit() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingStandard(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingStandard() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingUser(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingUser() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingDelete(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingDelete() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingLogout(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingLogout() throws Exception {
        mRootView.hideLoading();
    }

}
