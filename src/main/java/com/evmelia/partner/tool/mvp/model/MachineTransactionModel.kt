/*
 * Loads the machine index data from PartnerService's getMachineIndex, with or without a product
 * filter, and returns the BaseJson Observable unsubscribed.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evmelia.partner.tool.app.base.BaseJson

import api.PartnerService
import app.mvp.contract.MachineTransactionModel2

import io.reactivex.Observable

class MachineTransactionModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    MachineTransactionModel2 {
    lateinit var gson: Gson
    lateinit var application: Application
    // productId == -1 loads the index data without a product filter
    override fun queryTransactions(productId: Int): Observable<BaseJson> {
        return if (productId == -1) {
            mRepositoryManager.obtainRetrofitService(PartnerService::class.java).getMachineIndex(null)
        } else {
            mRepositoryManager.obtainRetrofitService(PartnerService::class.java).getMachineIndex(productId)
        }
    }

    override fun onDestroy() {
        super.onDestroy ()
    }
}
