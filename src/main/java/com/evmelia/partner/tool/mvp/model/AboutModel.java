package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.c_2;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.CommonService;
import app.mvp.contract.UserInfoModel;
import io.reactivex.Observable;
import repo.ApiService;

/**
 * Model for the about screen. Its user info call asks the server to validate the app edition.
 */
public class AboutModel extends BaseModel  implements UserInfoModel{

    @Override public Observable<BaseJson> fetchUserInfo() {
        // The edition check always sends 0 as its second argument.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validateEdition(c_2.g(), 0);
    }

    Gson gson;
    Application application;

    public AboutModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped on destroy so the model holds nothing afterwards.
        this.gson = null;
        this.application = null;
    }
}
