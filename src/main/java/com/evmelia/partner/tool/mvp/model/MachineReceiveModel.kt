/*
 * Wraps two PartnerService calls on a machine move: queryReceiveInfo reads the move to handle and
 * postReceive submits the handling, both keyed by the same machineMoveId.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evmelia.partner.tool.app.base.BaseJson

import api.PartnerService
import app.mvp.contract.MachineReceiveModel2

import io.reactivex.Observable

class MachineReceiveModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        MachineReceiveModel2 {
    lateinit var gson: Gson
    lateinit var application: Application
    /**
     * Forwards machineMoveId to getMachineMoveToHandle and returns its Observable unsubscribed.
     */
    override fun queryReceiveInfo(machineMoveId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerService::class.java).getMachineMoveToHandle(machineMoveId)
    }

    /**
     * Sends machineMoveId and useGradeType together to handleMachineMove; neither value is checked
     * here, so the caller must supply values the service accepts.
     */
    override fun postReceive(machineMoveId: Int, useGradeType: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerService::class.java).handleMachineMove(machineMoveId, useGradeType)
    }

    override fun onDestroy() {
        super.onDestroy ()
    }
}
