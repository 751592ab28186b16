/*
 * Drives agent registration over PartnerApi: sendCode requests a captcha for a mobile under a
 * referKey, register submits the account with that captcha, and fetchUser reads partner info; each
 * returns the BaseJson Observable unsubscribed.
 */
package com.evmelia.partner.tool.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evmelia.partner.tool.app.base.BaseJson

import api.PartnerApi
import app.mvp.contract.RegisterAgentModel2

import io.reactivex.Observable

class RegisterAgentModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    RegisterAgentModel2 {
    lateinit var gson: Gson
    lateinit var application: Application
    /**
     * Sends referKey and mobile with the fixed literal "register" as the third argument; the last
     * three arguments are always the same constant literals.
     */
    override fun sendCode(referKey: String, mobile: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerApi::class.java).sendCaptcha(referKey, mobile, "register", "", "", "")
    }

    override fun fetchUser(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerApi::class.java).getPartnerInfo()
    }

    /**
     * The argument order differs from this method's parameter order: password and surePassword go
     * before captcha, and the last five arguments are always the same constant literals.
     */
    override fun register(referKey: String, mobile: String, password: String, captcha: String, surePassword: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PartnerApi::class.java).registerAccount(referKey, mobile, password, surePassword, captcha, "", "", "", "", "")
    }

    override fun onDestroy() {
        super.onDestroy ()
    }
}
