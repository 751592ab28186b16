/*
 * Requests recycle orders for a status and region and tells the view which status succeeded.
 * loadLessonArticle runs the call on an IO thread, shows and hides the loading indicator on the
 * main thread, and binds the subscription to the view's lifecycle. onDestroy releases the injected
 * helpers.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;

import app.mvp.contract.RecycleOrderModel;
import app.mvp.contract.RecycleOrderView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

@ActivityScope
public class LessonArticlePresenter extends BasePresenter<RecycleOrderModel, RecycleOrderView> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public LessonArticlePresenter(RecycleOrderModel model, RecycleOrderView rootView) {
        super(model, rootView);
    }

    public void onPageSelected(int position) {

    }


    public void loadLessonArticle(int status, int regionId){
        // The inner subscribeOn decides where the request runs (IO). The later one makes
        // doOnSubscribe, and so showLoading, run on the main thread. doFinally hides the indicator
        // whether the call succeeds or fails.
        mModel.fetchRecycleOrders(status, regionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            // Passes back the status argument captured from the call, not anything
                            // read from the response body, so the view learns which query
                            // finished.
                            mRootView.showRecycleOrderCount(status);
                        } else {
                            // A failure code shows the server's message; transport errors are
                            // routed to the RxErrorHandler instead.
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable d) throws Exception{
        this.mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception{
        this.mRootView.hideLoading();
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
