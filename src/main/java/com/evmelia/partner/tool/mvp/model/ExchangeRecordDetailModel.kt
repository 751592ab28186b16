/*
 * Fetches the detail of one machine point exchange record by id from PartnerService and hands back
 * the BaseJson Observable without changing it.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evmelia.partner.tool.app.base.BaseJson

import api.PartnerService
import app.mvp.contract.ExchangeRecordApi

import io.reactivex.Observable

class ExchangeRecordDetailModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ExchangeRecordApi {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * Forwards id unchanged to getMachinePointExchangeDetails; no caching, mapping or error
     * handling happens here, so each call builds a fresh request stream.
     */
    override fun getExchangeRecordDetail(id: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerService::class.java).getMachinePointExchangeDetails(id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
