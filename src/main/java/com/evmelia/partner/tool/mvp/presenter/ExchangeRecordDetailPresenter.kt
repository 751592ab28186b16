/*
 * Fetches one exchange record by id on an IO thread. On the main thread, a successful reply gives
 * the view two things: the data field as a list of strings and the expandData field as an
 * ExchangeRecordDetailExpandBean. Unlike the displace-detail loader, it shows no loading
 * indicator. Stream errors go to RxErrorHandler, a failed reply shows its rtnInfo, and the
 * subscription ends with the view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evmelia.partner.tool.app.base.BaseJson
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordDetailExpandBean
import app.mvp.contract.ExchangeRecordApi
import app.mvp.contract.ExchangeRecordDetailView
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
class ExchangeRecordDetailPresenter : BasePresenter<ExchangeRecordApi, ExchangeRecordDetailView> {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    constructor(model: ExchangeRecordApi, rootView: ExchangeRecordDetailView)
            : super(model, rootView) {
    }


    fun loadExchangeRecordDetail(id: Int){
        mModel.getExchangeRecordDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler){
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess){
                            try {
                                // data is serialized and read back through
                                // ExchangeRecordDetailListToken, which keeps the List<String>
                                // element type that erasure would lose.
                                val machineList: MutableList<String> = JsonUtils.parseList(JsonUtils.toJson(baseJson.data),
                                        ExchangeRecordDetailListToken())
                                // The list reaches the view before expandData is parsed. If that
                                // second step throws a JSONException, the view keeps the list and
                                // never gets expandData, and the exception is only printed.
                                mRootView.showMachineList(machineList)
                                val expandData = JsonUtils.parseObject<ExchangeRecordDetailExpandBean>(JsonUtils.toJson(baseJson.expandData), ExchangeRecordDetailExpandBean::class.java)
                                mRootView.showExpandData(expandData)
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
