/*
 * Model for the certificate screen that makes no requests of its own; it binds BaseModel's
 * repository manager to CertificateContract and forwards onDestroy to BaseModel.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.CertificateContract

class CertificateModel(repositoryManager: IRepositoryManager) : BaseModel (repositoryManager),
        CertificateContract {
    lateinit var gson: Gson
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy ()
    }
}
