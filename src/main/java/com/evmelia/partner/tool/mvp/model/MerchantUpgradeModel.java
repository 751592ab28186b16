/*
 * Sends merchant upgrade data. submitBusiness relays nine values to modifyMerchantSubmit, and
 * fetchBusinessByName uploads a base64 string through uploadBase64 with a timestamp signature
 * built here.
 */
package com.evmelia.partner.tool.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import api.PartnerService;
import app.mvp.contract.BusinessApi;
import io.reactivex.Observable;
import com.jess.arms.utils.LogUtils;
import app.util.SignUtils;

/**
 * 升级商户的model层
 */
public class MerchantUpgradeModel extends BaseModel implements BusinessApi {
    Gson gson;
    Application application;

    public MerchantUpgradeModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitBusiness(int type, int id, int pageNum, int pageSize, String s, String s1, String s2, String s3, String s4) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).modifyMerchantSubmit(type, id, pageNum, pageSize, s, s1, s2, s3, s4);
    }

    @Override
    public Observable<BaseJson> fetchBusinessByName(String v, int type) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>   "+v);
        // The same millisecond timestamp string is both signed and sent, so the two always agree
        // for a single request.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Hashes "timestamp=<t>&clientFlag=android" with SignUtils.md5, appends a fixed suffix to
        // that hash and hashes again. The client flag inside the string must stay the same as the
        // "android" argument passed below.
        String newSignature = SignUtils.md5(SignUtils.md5("timestamp=" + timestamp + "&clientFlag=android") + "YOUR_SIGN_SECRET");
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).uploadBase64(v, timestamp,"android", newSignature);

    }


}
