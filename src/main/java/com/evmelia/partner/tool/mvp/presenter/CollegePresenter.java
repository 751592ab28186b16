/*
 * Loads three lists for a course screen through the MachineModel and hands each one to the
 * CourseView. Each method runs its request on io, observes on the main thread and binds to the
 * view's lifecycle. It turns the reply's data into a typed list by writing it to JSON with
 * JsonUtils.toJsonString and reading it back with a Gson TypeToken. The methods differ in what a
 * non-success reply does: course types ignore it, banners show its message, and courses yield an
 * empty list.
 */
package com.evmelia.partner.tool.mvp.presenter;

import android.app.Application;

import app.mvp.contract.CourseView;
import app.mvp.contract.MachineModel;
import app.util.JsonUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.evmelia.partner.tool.app.base.BaseJson;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.CourseListBean;
import com.evmelia.partner.tool.mvp.model.entity.CourseTypeListBean;
import com.jess.arms.http.imageloader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Description : 学习中心业务处理
 */
public class CollegePresenter extends BasePresenter<MachineModel, CourseView> {
    /**
     * No code in this class assigns these fields. mErrorHandler receives every stream error
     * through ErrorHandleSubscriber, and onDestroy sets all four to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CollegePresenter(MachineModel model, CourseView view) {
        super(model, view);
    }


    public void loadCourseTypes() {
        mModel.queryMachineCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data arrives as a generic object, so it is written back to
                                // JSON and parsed again into CourseTypeListBean items. A
                                // JSONException is only printed and the view is not called; the
                                // view is not called on a non-success reply either.
                                List<CourseTypeListBean> courseTypeInfo = JsonUtils.parseList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<CourseTypeListBean>>() {
                                });
                                mRootView.showCourseTypes(courseTypeInfo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public void loadBanners() {
        mModel.queryMachineList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The banner list is parsed the same way. A parse failure is only
                                // printed, while a non-success reply shows its text through
                                // showMessage.
                                List<BannerBean> bannerInfo = JsonUtils.parseList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<BannerBean>>() {
                                });
                                mRootView.showCourseBanner(bannerInfo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });
    }

    /**
     * Fetches one page of courses of the given type. currentPage and pageSize go to the model
     * unchanged, and the boxed courseTypeId is passed on as is, including null.
     */
    public void loadCourses(Integer courseTypeId, int currentPage, int pageSize) {
        mModel.queryMachineDetail(courseTypeId, currentPage, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<CourseListBean> courseInfo = JsonUtils.parseList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<CourseListBean>>() {
                                });
                                mRootView.showCourseList(courseInfo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure or a non-success reply still calls
                                // showCourseList with an empty list, so the view gets a list for
                                // every reply. Stream errors go only to mErrorHandler.
                                List<CourseListBean> courseInfo = new ArrayList<>();
                                mRootView.showCourseList(courseInfo);
                            }
                        } else {
                            List<CourseListBean> courseInfo = new ArrayList<>();
                            mRootView.showCourseList(courseInfo);
                        }
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
