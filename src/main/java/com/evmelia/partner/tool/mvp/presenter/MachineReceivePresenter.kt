/*
 * Sends a machine receive request and loads a machine's receive details, handing each server reply
 * to MachineReceiveView. Both methods take an Rx stream from MachineReceiveModel2, run it on the
 * io scheduler and deliver it on the main thread. The ErrorHandleSubscriber built with
 * mErrorHandler takes stream errors, so onNext only sees a parsed BaseJson. A reply with isSuccess
 * false is shown to the user as its rtnInfo text. Unlike the other presenters, these requests show
 * no loading state and are not bound to the view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter

import android.app.Application
import app.mvp.contract.MachineReceiveModel2
import app.mvp.contract.MachineReceiveView
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.mvp.BasePresenter
import com.evmelia.partner.tool.app.base.BaseJson
import com.evmelia.partner.tool.mvp.model.entity.MachineReceiveInfoBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader

class MachineReceivePresenter(model: MachineReceiveModel2, rootView: MachineReceiveView) : BasePresenter<MachineReceiveModel2, MachineReceiveView>(model, rootView) {

    /**
     * Injected after construction; every subscriber here is built with it, so a request started
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var appManager: AppManager
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * 机器收货
     */
    fun submitReceive(machineId: Int, receiveType: Int) {
        // Because of the safe calls, no request is made if the model returns null, and the view
        // hears nothing.
        mModel.postReceive(machineId, receiveType)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        // With no lifecycle binding a reply can still arrive, so it is dropped
                        // when there is no view to receive it.
                        if (mRootView == null)
                            return
                        if (baseJson.isSuccess) {
                            mRootView.onTransferSuccess(baseJson.rtnInfo)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    /**
     * 获取机器收货信息
     */
    fun loadReceiveInfo(machineId: Int) {
        mModel.queryReceiveInfo(machineId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (mRootView == null)
                            return
                        if (baseJson.isSuccess) {
                            // data arrives untyped. Writing it back to JSON and reading it as
                            // MachineReceiveInfoBean turns it into the typed bean.
                            val machineReceiveInfoBean = GsonUtils.fromJson(GsonUtils.toJson(baseJson.data), MachineReceiveInfoBean::class.java)
                            mRootView.showReceiveInfo(machineReceiveInfoBean)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
