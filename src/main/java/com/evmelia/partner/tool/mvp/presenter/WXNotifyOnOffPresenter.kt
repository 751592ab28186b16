/*
 * Switches one notification type on or off for a machine, and updates the view only after the
 * server accepts the change. updateNotifySwitch sends machineId, notifyType and status through the
 * model on the io scheduler. It shows loading until doFinally, delivers on the main thread and is
 * bound to the view's lifecycle. Stream errors go to mErrorHandler.
 */
package com.evmelia.partner.tool.mvp.presenter

import android.app.Application
import app.mvp.contract.WXNotifyOnOffContract
import app.mvp.contract.WXNotifyOnOffView
import com.jess.arms.mvp.BasePresenter
import com.evmelia.partner.tool.app.base.BaseJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils

class WXNotifyOnOffPresenter(model: WXNotifyOnOffContract, rootView: WXNotifyOnOffView) : BasePresenter<WXNotifyOnOffContract, WXNotifyOnOffView>(model, rootView) {

    /**
     * The subscriber is built with this, so it must be injected before updateNotifySwitch runs.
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
     * 更新消息功能状态
     */
    fun updateNotifySwitch(machineId: Int, notifyType: Int, status: Int) {
        mModel.setNotifySwitch(machineId, notifyType, status)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The view gets back the same values that were sent, not data from the
                            // reply. updateNotifyStates is therefore never called for a rejected
                            // or failed request.
                            mRootView.updateNotifyStates(machineId, notifyType, status)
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
