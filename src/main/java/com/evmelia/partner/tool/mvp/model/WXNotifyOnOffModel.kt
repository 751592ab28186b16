/*
 * Updates the partner's three notification switches through PartnerApi's updatePartnerNotice,
 * turning each -1 into null before the call, and returns the BaseJson Observable.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evmelia.partner.tool.app.base.BaseJson

import api.PartnerApi
import app.mvp.contract.WXNotifyOnOffContract

import io.reactivex.Observable

class WXNotifyOnOffModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    WXNotifyOnOffContract {
    lateinit var gson: Gson
    lateinit var application: Application
    // -1 leaves the corresponding setting out of the request
    override fun setNotifySwitch(wxNotify1: Int, wxNotify2: Int, wxNotify3: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerApi::class.java).updatePartnerNotice(if (wxNotify1 == -1) null else wxNotify1, if (wxNotify2 == -1) null else wxNotify2, if (wxNotify3 == -1) null else wxNotify3)
    }

    override fun onDestroy() {
        super.onDestroy ()
    }
}
