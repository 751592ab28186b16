/*
 * Supplies a single request: it calls the common service's validateEdition with the installed
 * app's version name and 0. The BaseJson Observable is returned for the caller to subscribe to.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import app.mvp.contract.UserInfoModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class AboutModel extends BaseModel  implements UserInfoModel{

    /**
     * The Retrofit service is obtained from the repository manager on every call rather than held
     * in a field.
     */
    @Override public Observable<BaseJson> fetchUserInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validateEdition(AppUtils.getAppVersionName(), 0);
    }

    Gson gson;
    Application application;

    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the Gson and Application references after BaseModel's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
