/*
 * Fetches rank entries from ClaimModel.queryClaimStatus for one type and shows the entries whose
 * getType matches it on a DiscoverRankHomeView. The request runs on io, the loading indicator is
 * shown on the main thread at subscription and hidden when the stream ends, and bindToLifecycle
 * ties the stream to the view. The type argument is used twice: it is sent to the model and it
 * filters the returned list. As a result, the view can receive zero, one or several
 * showDiscoverRankHome calls per load. Failed envelopes and stream errors send null instead.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverRankHomeBean;

import app.mvp.contract.ClaimModel;
import app.mvp.contract.DiscoverRankHomeView;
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

public class DiscoverRankPresenter extends BasePresenter<ClaimModel, DiscoverRankHomeView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader cacheHelper;
    Application application;

    public DiscoverRankPresenter(ClaimModel model, DiscoverRankHomeView rootView) {
        super(model, rootView);
    }

    /**
     * type is read later inside onNext. This compiles because the parameter is never reassigned
     * and so is effectively final.
     */
    public void loadRankByType(int type) {
        mModel.queryClaimStatus(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the following subscribeOn(mainThread)
                    // governs this subscription step, while the model call itself stays on io.
                    showRankLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideRankLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                               @Override
                               public void onNext(BaseJson baseJson) {
                                   if (baseJson.isSuccess()) {
                                       try {
                                           List<DiscoverRankHomeBean> data = JsonUtils.parseList(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<DiscoverRankHomeBean>>() {
                                           });
                                           // Only entries of the requested type are passed to the view
                                           for (DiscoverRankHomeBean entity : data) {
                                               // Example: for type 2 and returned types [1, 2, 3,
                                               // 2], the view gets two calls in list order, one per
                                               // matching entry. For returned types [1, 3] it gets
                                               // no call at all, neither an entity nor null.
                                               if (entity.getType() == type) {
                                                   mRootView.showDiscoverRankHome(entity);
                                               }
                                           }
                                       } catch (JSONException e) {
                                           // A parse failure only prints the trace; the view is
                                           // not called on this path.
                                           e.printStackTrace();
                                       }
                                   } else {
                                       // A failed envelope passes null first and then the rtnInfo
                                       // message.
                                       mRootView.showDiscoverRankHome(null);
                                       mRootView.showMessage(baseJson.getRtnInfo());
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // super.onError runs first so the shared error handler still
                                   // processes the error before the view gets null.
                                   super.onError(t);
                                   mRootView.showDiscoverRankHome(null);
                               }
                           }
                );
    }

    /**
     * Gets the Disposable from doOnSubscribe; the throws clause matches RxJava's Consumer
     * signature.
     */
    private void showRankLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRankLoading() throws Exception {
        mRootView.hideLoading();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.cacheHelper = null;
        this.application = null;
    }
}
