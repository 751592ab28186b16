/*
 * Backs a learn plan list through CourseService. It fetches a paged list by type, looks up a
 * lesson, and removes a plan entry by id. Each method returns the service Observable for the
 * caller to subscribe to.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CourseService;
import app.mvp.contract.QuestionApi;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class CourseLearnPlanModel extends BaseModel  implements QuestionApi {

    Gson gson;
    Application application;

    public CourseLearnPlanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchQuestion(int id) {
        // Sends deleteLearnPlan for id, the same request CourseDetailModel sends when its type is
        // 0.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).deleteLearnPlan(id);

    }

    @Override
    public Observable<BaseJson> fetchQuestionAnswer(int id) {

        return mRepositoryManager.obtainRetrofitService(CourseService.class).getLesson(id);
    }

    @Override
    public Observable<BaseJson> fetchQuestionList(int type, int page) {
       // type and page are forwarded unchanged; no page size is sent from here.
       return mRepositoryManager.obtainRetrofitService(CourseService.class).getLearnPlanList(type, page);

    }


}
