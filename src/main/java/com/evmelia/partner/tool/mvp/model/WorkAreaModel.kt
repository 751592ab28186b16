/*
 * Backs choosing a work area: getProvinceList reads provinces, getCityList reads the cities under
 * a given proId and submitWorkArea saves one cityId via saveRegion, all through PartnerService as
 * raw BaseJson Observables.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evmelia.partner.tool.app.base.BaseJson

import api.PartnerService
import app.mvp.contract.WorkAreaContract

import io.reactivex.Observable

class WorkAreaModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        WorkAreaContract {
    lateinit var gson: Gson
    lateinit var application: Application
    override fun getProvinceList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerService::class.java).getProList()
    }

    /**
     * proId goes unchanged to PartnerService's getCityList; nothing here checks that it came from
     * the province list.
     */
    override fun getCityList(proId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerService::class.java).getCityList(proId)
    }

    /**
     * Only the city id is sent to saveRegion; the province is not part of this request.
     */
    override fun submitWorkArea(cityId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerService::class.java).saveRegion(cityId)
    }

    override fun onDestroy() {
        super.onDestroy ()
    }
}
