/*
 * Feeds a course listing from two services. It fetches the common service's advertise list with
 * the argument 5, all course types from CourseService, and a paged course list filtered by type.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import api.CourseService;
import app.mvp.contract.MachineModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class CollegeModel extends BaseModel implements MachineModel {
    Gson gson;
    Application application;


    public CollegeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override public Observable<BaseJson> queryMachineList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAdvertiseList(5);
    }

    @Override
    public Observable<BaseJson> queryMachineCount() {
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getAllTypes();
    }

    @Override
    public Observable<BaseJson> queryMachineDetail(Integer type, int page, int size) {

        // A type of -1 becomes null; for example, (-1, 1, 10) asks for page 1 of size 10 with no
        // type filter. type must not be null, because comparing it with -1 unboxes it.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getCourseByType(type == -1 ? null : type, page, size);
    }
}
