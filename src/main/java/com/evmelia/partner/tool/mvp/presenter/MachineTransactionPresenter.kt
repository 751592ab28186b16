/*
 * Loads a machine's transaction figures and passes them to MachineTransactionView.
 * loadTransactions runs the model's query on the io scheduler and shows loading on subscribe,
 * hiding it in doFinally. It delivers on the main thread and is bound to the view's lifecycle.
 * Stream errors are handled by mErrorHandler, and a reply marked unsuccessful shows its rtnInfo
 * instead.
 */
package com.evmelia.partner.tool.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.mvp.BasePresenter
import com.evmelia.partner.tool.app.base.BaseJson
import com.evmelia.partner.tool.mvp.model.entity.MachineTransactionBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import app.mvp.contract.MachineTransactionModel2
import app.mvp.contract.MachineTransactionView
import com.jess.arms.integration.AppManager
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils

class MachineTransactionPresenter(model: MachineTransactionModel2, rootView: MachineTransactionView)
    : BasePresenter<MachineTransactionModel2, MachineTransactionView>(model, rootView) {

    /**
     * Must be injected before loadTransactions is called, since the subscriber is built with it.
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
     * 获取机器流水信息
     */
    fun loadTransactions(machineId: Int) {
        mModel.queryTransactions(machineId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The untyped data is written back to JSON and parsed as
                            // MachineTransactionBean so the view gets typed counts.
                            val result: MachineTransactionBean = GsonUtils.fromJson(GsonUtils.toJson(baseJson.data), MachineTransactionBean::class.java)
                            mRootView.showTransactionCounts(result)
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
