/*
 * Serves a learning-plan screen through the QuestionApi model with three requests. getCourseStatus
 * checks a course and, on success, tells the view to open the plan whose id the caller passed in;
 * that id is never sent to the server. getLearnPlanList parses the payload into a list of
 * LearnPlanBean for the view. getLessonDetail either shows a lesson or, for response code 8, reads
 * two counts from the envelope's expandData and shows them as plan progress. Every request
 * delivers on the main thread and is bound to the view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.LearnPlanBean;
import com.evmelia.partner.tool.mvp.model.entity.LessonDetailBean;

import app.mvp.contract.LearnPlanView;
import app.mvp.contract.QuestionApi;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseLearnPlanPresenter extends BasePresenter<QuestionApi, LearnPlanView> {

    /**
     * Handles errors for all three requests, so transport failures never reach the onNext branches
     * below.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    ImageLoader appManager;
    Application application;

    public CourseLearnPlanPresenter(QuestionApi model, LearnPlanView rootView) {
        super(model, rootView);
    }

    /**
     * planId is final because the callback reads it. Here doOnSubscribe comes after both
     * subscribeOn calls. showLoading therefore runs on the thread that called getCourseStatus
     * instead of being moved to the main thread.
     */
    public void getCourseStatus(int courseId, final int planId) {
        mModel.fetchQuestion(courseId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingForStatus(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForStatus())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            // A successful check only forwards the caller's planId; nothing from
                            // the response body is used.
                            mRootView.showLearnPlanDetail(planId);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is released first, then the held references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    public void getLearnPlanList(int courseId, int isComplete) {
        // This request has no loading indicator.
        mModel.fetchQuestionList(courseId, isComplete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // getData() is serialized back to JSON and parsed as a list
                                // through a TypeToken, because the element type would otherwise be
                                // lost. On a JSONException the trace is printed and the view
                                // receives no list.
                                List<LearnPlanBean> lessons = JsonUtils.jsonToList(JsonUtils.toJson(baseJson.getData()),new TypeToken<List<LearnPlanBean>>(){});
                                mRootView.showLearnPlans(lessons);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void getLessonDetail(int lessonId) {
        // Same threading as the other requests: the call runs on IO, and showLoading runs on the
        // main thread because doOnSubscribe sits above the second subscribeOn.
        mModel.fetchQuestionAnswer(lessonId)
                .subscribeOn(Schedulers.io()) // 指定subscribe()发生在IO线程
                .doOnSubscribe(disposable -> showLoadingForDetail(disposable)) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定subscribe()回调发生在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForDetail())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            LessonDetailBean lesson = JsonUtils.jsonToBean(JsonUtils.toJson(baseJson.getData()), LessonDetailBean.class);
                            mRootView.showLessonInfo(lesson);
                        } else if (baseJson.getCode() == 8) {
                            try {
                                JSONObject jsonObject = (new JSONObject(baseJson.getExpandData().toString())).getJSONObject("courseAuth");
                                int activeMerchantNum = jsonObject.getInt("activeMerchantNum");
                                int machineNum = jsonObject.getInt("machineNum");
                                mRootView.showLearnPlanProgress(activeMerchantNum, machineNum);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any other non-success code only surfaces the server's rtnInfo.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
    /**
     * The Disposable parameter and throws clause only let this serve as a doOnSubscribe Consumer;
     * the detail request has its own identical pair.
     */
    private void showLoadingForStatus(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForStatus() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForDetail(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDetail() throws Exception {
        mRootView.hideLoading();
    }

}
