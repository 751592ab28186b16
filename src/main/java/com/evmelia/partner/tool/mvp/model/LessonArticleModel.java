/*
 * Adds or removes a learning plan entry for the RecycleOrderModel contract through CourseService,
 * taken from the repository manager.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CourseService;
import app.mvp.contract.RecycleOrderModel;
import io.reactivex.Observable;

/**
 * model层，处理网络请求
 */
public class LessonArticleModel extends BaseModel implements RecycleOrderModel {
    public LessonArticleModel(IRepositoryManager apiService) {
        super(apiService);
    }

    /**
     * Clears gson and application after BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    Gson gson;
    Application application;

    /**
     * A type of 0 deletes the plan entry for id, and any other value saves it, so types 1 and -1
     * both call saveLearnPlan.
     */
    @Override
    public Observable<BaseJson> fetchRecycleOrders(int type, int id) {
        if(type==0){
            return mRepositoryManager.obtainRetrofitService(CourseService.class).deleteLearnPlan(id);
        }else {
            return mRepositoryManager.obtainRetrofitService(CourseService.class).saveLearnPlan(id);
        }
    }
}
