/*
 * Loads the detail of one machine delivery record by asking PartnerService's getMachinesForMove
 * with just a record id and returns the raw BaseJson Observable.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evmelia.partner.tool.app.base.BaseJson

import api.PartnerService
import app.mvp.contract.MachineDeliverRecordDetailContract

import io.reactivex.Observable

class MachineDeliverRecordDetailModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    MachineDeliverRecordDetailContract {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * The first argument is always null and id fills the second, so callers cannot set that first
     * parameter through this model.
     */
    override fun getMachineDeliverRecordDetail(id: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerService::class.java).getMachinesForMove(null, id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
