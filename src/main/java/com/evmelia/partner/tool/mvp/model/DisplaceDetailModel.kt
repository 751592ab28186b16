/*
 * Loads one machine substitution record by id through PartnerService and returns the raw BaseJson
 * stream, so parsing the response falls to whoever subscribes.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evmelia.partner.tool.app.base.BaseJson

import api.PartnerService
import app.mvp.contract.DisplaceDetailContract

import io.reactivex.Observable

class DisplaceDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        DisplaceDetailContract {
    lateinit var gson: Gson
    lateinit var application: Application
    /**
     * The id goes unchanged to getMachineSubstitutionDetail; nothing here subscribes, picks
     * threads or handles errors, so the caller must do all three.
     */
    override fun getDisplaceDetail(machineSubstitutionId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerService::class.java).getMachineSubstitutionDetail(machineSubstitutionId)
    }

    override fun onDestroy() {
        super.onDestroy ()
    }
}
