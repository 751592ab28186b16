/*
 * Model for the change-product screen with no request methods; it joins BaseModel's repository
 * manager to ChangeProductContract and passes onDestroy straight up to BaseModel.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.ChangeProductContract

class ChangeProductModel(repositoryManager: IRepositoryManager) :
        BaseModel (repositoryManager),
        ChangeProductContract {
    lateinit var gson: Gson
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy ()
    }
}
