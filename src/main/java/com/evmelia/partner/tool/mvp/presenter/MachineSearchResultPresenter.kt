/*
 * Looks up a machine by id and serial number and shows either its details or a not-found state.
 * The request runs on the io scheduler, and the view shows loading from subscription until
 * doFinally. Results arrive on the main thread. The subscription is bound to the view's lifecycle
 * through RxLifecycleUtils, and stream errors go to mErrorHandler rather than onNext.
 */
package com.evmelia.partner.tool.mvp.presenter

import android.app.Application
import app.mvp.contract.MachineSearchResultContract
import app.mvp.contract.MachineSearchResultView
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.mvp.BasePresenter
import com.evmelia.partner.tool.app.base.BaseJson
import com.evmelia.partner.tool.mvp.model.entity.MachineSearchResultBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils

class MachineSearchResultPresenter(model: MachineSearchResultContract, rootView: MachineSearchResultView) : BasePresenter<MachineSearchResultContract, MachineSearchResultView>(model, rootView) {

    /**
     * The subscriber in searchMachine is built with this, so it must be injected before a search
     * starts.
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
     * 根据机器编号搜索机器
     */
    fun searchMachine(machineId: Int, machineSn: String) {
        mModel.queryMachine(machineId, machineSn)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The untyped data is round-tripped through Gson to build the typed
                            // MachineSearchResultBean.
                            val result: MachineSearchResultBean = GsonUtils.fromJson(GsonUtils.toJson(baseJson.data), MachineSearchResultBean::class.java)
                            mRootView.showMachineDetail(result)
                        } else {
                            // Every unsuccessful reply is treated as not found, and its rtnInfo is
                            // never shown.
                            mRootView.showMachineNotFound()
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
