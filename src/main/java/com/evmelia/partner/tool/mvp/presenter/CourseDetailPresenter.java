/*
 * Loads a course and its lessons, and reports learning progress, all through the RecycleApi model.
 * Each request runs on the IO thread and delivers to the main thread, and it is disposed with the
 * view's lifecycle. Successful payloads in getData() are turned into typed beans by serializing
 * them back to JSON and parsing that text as the target class. getCourseDetail shows no loading
 * indicator and closes the page when the server refuses. The lesson and status requests each wrap
 * the call in their own show/hide loading pair.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.CourseDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.LessonDetailBean;

import app.mvp.contract.CourseDetailView;
import app.mvp.contract.RecycleApi;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CourseDetailPresenter extends BasePresenter<RecycleApi, CourseDetailView> {

    /**
     * Receives errors from every request in this presenter through ErrorHandleSubscriber, so
     * onNext only sees responses that arrived.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader appManager;
    Application application;

    public CourseDetailPresenter(RecycleApi model, CourseDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Without the course there is nothing for the screen to show, which is why a failed envelope
     * both shows the message and closes the page.
     */
    public void getCourseDetail(int courseId) {
        mModel.fetchRecycleDetail(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            // getData() is re-serialized to JSON text and parsed as
                            // CourseDetailBean, giving a typed object from the untyped envelope
                            // field.
                            CourseDetailBean course = JsonUtils.jsonToBean(JsonUtils.toJson(baseJson.getData()),CourseDetailBean.class);
                            mRootView.showCourseDetail(course);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.closePage();
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is released first; then the locally held references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    public void getLessonDetail(int lessonId) {
        // As in the other requests, the first subscribeOn puts the call on IO. Because
        // doOnSubscribe lies above the second subscribeOn, showLoading runs on the main thread.
        // doFinally hides the indicator however the request ends.
        mModel.fetchRecycleStatus(lessonId)
                .subscribeOn(Schedulers.io()) // 指定subscribe()发生在IO线程
                .doOnSubscribe(disposable -> showLoadingForLesson(disposable)) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定subscribe()回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForLesson())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The same JSON round trip as in getCourseDetail, here into
                            // LessonDetailBean. A failure only shows the message and keeps the
                            // page open.
                            LessonDetailBean lesson = JsonUtils.jsonToBean(JsonUtils.toJson(baseJson.getData()), LessonDetailBean.class);
                            mRootView.showLessonDetail(lesson);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * courseId is final because the callback captures it and echoes it to onLearnPlanChanged.
     * isComplete is only forwarded to the model.
     */
    public void updateLearnStatus(final int courseId, int isComplete) {
        mModel.fetchRecycleList(courseId, isComplete)
                .subscribeOn(Schedulers.io()) // 指定subscribe()发生在IO线程
                .doOnSubscribe(disposable -> showLoadingForUpdate(disposable)) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定subscribe()回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForUpdate())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The view is told which course changed; the response body itself is
                            // not read.
                            mRootView.onLearnPlanChanged(courseId);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The Disposable parameter exists only so the method fits doOnSubscribe's Consumer. Each
     * request has its own identical show/hide pair.
     */
    private void showLoadingForLesson(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForLesson() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForUpdate() throws Exception {
        mRootView.hideLoading();
    }

}
