/*
 * Loads one page of displace details. The request runs on an IO thread with a loading indicator
 * shown meanwhile, and the reply becomes a DisplaceDetailBean on the main thread for the view.
 * Stream errors go to RxErrorHandler, and a failed reply or a null parse becomes a view message.
 * The subscription ends with the view's lifecycle.
 */
package com.evmelia.partner.tool.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evmelia.partner.tool.app.base.BaseJson
import com.evmelia.partner.tool.mvp.model.entity.DisplaceDetailBean
import app.mvp.contract.DisplaceDetailContract
import app.mvp.contract.DisplaceDetailView
import app.util.JsonUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 *  Presenter 层
 */
@ActivityScope
class DisplaceDetailPresenter : BasePresenter<DisplaceDetailContract, DisplaceDetailView> {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    constructor(model: DisplaceDetailContract, rootView: DisplaceDetailView)
            : super(model, rootView) {
    }


    fun loadDisplaceDetail(pageNum: Int) {
        // The two subscribeOn calls split the work. The one nearer the source puts the request on
        // IO, while the later main-thread one makes doOnSubscribe, and so showLoading, run on the
        // UI thread. doFinally hides the indicator on success, error or disposal.
        mModel.getDisplaceDetail(pageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // Serializing data and parsing it again turns the loosely typed
                            // payload into the bean; a null result gets a fixed error message
                            // instead.
                            val bean = JsonUtils.parseObject<DisplaceDetailBean>(JsonUtils.toJson(baseJson.data), DisplaceDetailBean::class.java)
                            if (bean == null) {
                                mRootView.showMessage("数据错误")
                            } else {
                                mRootView.showDisplaceDetail(bean)
                            }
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
