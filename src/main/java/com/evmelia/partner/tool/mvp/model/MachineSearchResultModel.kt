/*
 * Searches for a machine by serial number through PartnerService's getMachineDetail, optionally
 * narrowed to one product, and returns the BaseJson Observable for the caller to subscribe to.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evmelia.partner.tool.app.base.BaseJson

import api.PartnerService
import app.mvp.contract.MachineSearchResultContract

import io.reactivex.Observable

class MachineSearchResultModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    MachineSearchResultContract {
    lateinit var gson: Gson
    lateinit var application: Application
    // productId == -1 searches without a product filter
    override fun queryMachine(productId: Int, sn: String): Observable<BaseJson> {
        return if (productId == -1) {
            mRepositoryManager.obtainRetrofitService(PartnerService::class.java).getMachineDetail(null, sn)
        } else {
            mRepositoryManager.obtainRetrofitService(PartnerService::class.java).getMachineDetail(productId, sn)
        }
    }

    override fun onDestroy() {
        super.onDestroy ()
    }
}
