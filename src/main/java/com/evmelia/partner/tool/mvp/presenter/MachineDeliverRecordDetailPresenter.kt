/*
 * Fetches the deliver-record detail for one id on an IO thread. On the main thread, it turns the
 * data field of a successful reply into a list of MachineDeliverRecyleRecordDetailListBean for the
 * view. No loading indicator is shown. Stream errors go to RxErrorHandler, a reply flagged
 * unsuccessful shows its rtnInfo, and the lifecycle binding drops the subscription once the view's
 * lifecycle ends.
 */
package com.evmelia.partner.tool.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evmelia.partner.tool.app.base.BaseJson
import com.evmelia.partner.tool.mvp.model.entity.MachineDeliverRecyleRecordDetailListBean
import app.mvp.contract.MachineDeliverRecordDetailContract
import app.mvp.contract.MachineDeliverRecordDetailView
import app.util.JsonUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException

/**
 *  Presenter 层
 */
@ActivityScope
class MachineDeliverRecordDetailPresenter : BasePresenter<MachineDeliverRecordDetailContract, MachineDeliverRecordDetailView> {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    constructor(model: MachineDeliverRecordDetailContract, rootView: MachineDeliverRecordDetailView)
            : super(model, rootView) {
    }


    fun loadDeliverRecordDetail(id: Int){
        // The model call is subscribed on IO and observed on the main thread, so the view calls in
        // onNext happen on the UI thread.
        mModel.getMachineDeliverRecordDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                    override fun onNext(baseJson: BaseJson) {
                        // isSuccess decides between showing the records and showing the server's
                        // rtnInfo text.
                        if (baseJson.isSuccess){
                            try {
                                // Parsing goes through MachineDeliverRecordDetailListToken so the
                                // element type survives erasure. A JSONException skips
                                // showDeliverRecords and is only printed.
                                val machineList: MutableList<MachineDeliverRecyleRecordDetailListBean> = JsonUtils.parseList<MachineDeliverRecyleRecordDetailListBean>(JsonUtils.toJson(baseJson.data),
                                        MachineDeliverRecordDetailListToken())
                                mRootView.showDeliverRecords(machineList)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }else{
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
