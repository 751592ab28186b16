/*
 * Loads province and city lists for choosing a work area and submits the chosen value, forwarding
 * each outcome to the view. All three public methods build the same RxJava chain on the model's
 * observable. The request runs on the IO scheduler and the loading indicator is shown when
 * subscription starts. Results arrive on the main thread, the indicator is hidden when the stream
 * ends, and the subscription is tied to the view's lifecycle. A response whose isSuccess is false
 * shows its rtnInfo, while stream errors go to the injected RxErrorHandler instead of onNext.
 */
package com.evmelia.partner.tool.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.evmelia.partner.tool.app.base.BaseJson
import com.evmelia.partner.tool.mvp.model.entity.WorkAreaCityBean
import com.evmelia.partner.tool.mvp.model.entity.WorkAreaProvinceBean
import app.mvp.contract.WorkAreaContract
import app.mvp.contract.WorkAreaView
import com.jess.arms.integration.AppManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import app.util.JsonUtils

class WorkAreaPresenter @Inject constructor(model: WorkAreaContract, rootView: WorkAreaView) :
    BasePresenter<WorkAreaContract, WorkAreaView>(model, rootView) {
    /**
     * Must be injected before any request method is called, because each subscriber is constructed
     * with it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var appManager: AppManager
    @Inject
    lateinit var cacheManager: ImageLoader

    fun getCityList(id: Int) {
        // The first subscribeOn moves the network call to IO. The later subscribeOn(mainThread)
        // decides where the doOnSubscribe above it runs, so showLoading is called on the main
        // thread.
        mModel.getCityList(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                // doFinally runs after completion, after an error and on disposal, so the loading
                // indicator is hidden on every exit path, including when the lifecycle binding
                // cancels the request.
                @Throws(Exception::class)
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                // Called only when a response arrived; transport or parse failures are routed to
                // the error handler and never reach this branch.
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // data has no static type, so it is serialized back to JSON and parsed
                        // again with a TypeToken, which keeps the List element type that erasure
                        // would otherwise lose.
                        val cityList: List<WorkAreaCityBean> =
                            JsonUtils.fromJson(
                                JsonUtils.toJson(baseJson.data),
                                object : TypeToken<List<WorkAreaCityBean?>?>() {}
                            )
                        mRootView.showCityList(cityList)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    fun getProvinceList() {
        mModel.getProvinceList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // Same JSON round trip as the city list, here producing province entries.
                        val provinceList: List<WorkAreaProvinceBean> =
                            JsonUtils.fromJson(
                                JsonUtils.toJson(baseJson.data),
                                object : TypeToken<List<WorkAreaProvinceBean?>?>() {}
                            )
                        mRootView.showProvinceList(provinceList)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * On success the view is closed rather than refreshed; on failure it stays open and shows the
     * server message.
     */
    fun submitWorkArea(value: Int) {
        mModel.submitWorkArea(value)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        mRootView.close()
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
