/*
 * Serves a course detail view from CourseService. It fetches a course's details and a lesson, and
 * has one method that either removes or saves a learn plan entry depending on a type flag. Each
 * call obtains the service from the repository manager.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CourseService;
import app.mvp.contract.RecycleApi;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class CourseDetailModel extends BaseModel  implements RecycleApi {

    Gson gson;
    Application application;

    public CourseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchRecycleDetail(int id) {

        // The course id goes straight to getCourseDetail.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getCourseDetail(id);
    }

    @Override
    public Observable<BaseJson> fetchRecycleStatus(int id) {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getLesson(id);
    }

    @Override
    public Observable<BaseJson> fetchRecycleList(int type,int id) {
        // type 0 deletes the learn plan entry for id; any other value, such as 1 or -1, saves it.
        if(type == 0){
           return mRepositoryManager.obtainRetrofitService(CourseService.class).deleteLearnPlan(id);
        }else{
           return mRepositoryManager.obtainRetrofitService(CourseService.class).saveLearnPlan(id);

        }

    }
}
