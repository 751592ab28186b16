/*
 * Loads DiscoverShareBean lists for a DiscoverShareView from three TeamModel queries: a paged team
 * list, a query by business category and a paged team detail. Each method runs the same pipeline.
 * The request goes out on io, a loading indicator is shown when the subscription starts and hidden
 * when the stream ends, and results arrive on the main thread. The stream is disposed when the
 * fragment's view is destroyed. All three feed the same showDiscoverShareList callback, so the
 * callback does not say which query produced a list, and overlapping calls deliver in completion
 * order. Every failure path passes null to that callback.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.mvp.contract.DiscoverShareView;
import app.mvp.contract.TeamModel;
import app.util.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class DiscoverGalleryPresenter extends BasePresenter<TeamModel, DiscoverShareView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader cacheHelper;
    Application application;

    public DiscoverGalleryPresenter(TeamModel model, DiscoverShareView rootView) {
        super(model, rootView);
    }

    /**
     * page, limit and businessCategory go to queryTeamList unchanged.
     */
    public void loadGalleryList(int page, int limit, int businessCategory) {
        // The subscribeOn nearest the source decides where the model call runs, so the request
        // runs on io. The later subscribeOn(mainThread) covers only the subscription step above
        // it, so doOnSubscribe and showLoading run on the main thread. Swapping the two would move
        // the request onto the main thread.
        mModel.queryTeamList(page, limit, businessCategory)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingForList(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires after completion, after an error or on disposal, so the
                    // indicator is hidden on every way the stream can end, including when the view
                    // is destroyed mid-request.
                    hideLoadingForList();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data is written to JSON text and parsed back, and the
                                // anonymous TypeToken keeps List<DiscoverShareBean> so each item
                                // becomes a typed bean rather than an untyped map.
                                List<DiscoverShareBean> data = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<DiscoverShareBean>>() {
                                });
                                mRootView.showDiscoverShareList(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure ends in null after the trace is printed,
                                // matching the failed-envelope branch.
                                mRootView.showDiscoverShareList(null);
                            }
                        } else {
                            mRootView.showDiscoverShareList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the shared RxErrorHandler still handles the
                        // error before the view is given null.
                        super.onError(t);
                        mRootView.showDiscoverShareList(null);
                    }
                });
    }

    /**
     * Receives the Disposable supplied by doOnSubscribe. The throws clause fits RxJava's Consumer
     * and Action, whose methods may throw Exception.
     */
    private void showLoadingForList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForList() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Only businessCategory is sent. The response data is parsed as a DiscoverShareBean list
     * exactly as in loadGalleryList.
     */
    public void loadGalleryByCategory(int businessCategory) {
        mModel.queryTeamCount(businessCategory)

                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingForGallery(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingForGallery();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<DiscoverShareBean> data = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<DiscoverShareBean>>() {
                                });
                                mRootView.showDiscoverShareList(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showDiscoverShareList(null);
                            }
                        } else {
                            mRootView.showDiscoverShareList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showDiscoverShareList(null);
                    }
                });
    }

    /**
     * Each load has its own show/hide pair, but every pair calls the same two view methods, so
     * overlapping loads share one indicator and the first to finish hides it.
     */
    private void showLoadingForGallery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForGallery() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Same pipeline as loadGalleryList, with the paging arguments sent to queryTeamDetail instead.
     */
    public void loadGalleryPage(int page, int limit, int businessCategory) {
        mModel.queryTeamDetail(page, limit, businessCategory)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingForPage(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingForPage();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<DiscoverShareBean> data = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<DiscoverShareBean>>() {
                                });
                                mRootView.showDiscoverShareList(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showDiscoverShareList(null);
                            }
                        } else {
                            mRootView.showDiscoverShareList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showDiscoverShareList(null);
                    }
                });
    }

    private void showLoadingForPage(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForPage() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the held references are cleared so they are not kept past the
        // presenter's life.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.cacheHelper = null;
        this.application = null;
    }


}
