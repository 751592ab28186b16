/*
 * Activity-scoped presenter for ChangeProductContract and ChangeProductView. The injected
 * constructor passes both to BasePresenter. The lateinit fields arrive by field injection after
 * the constructor returns, so later calls can use them but construction cannot. onDestroy only
 * defers to the base cleanup.
 */
package com.evmelia.partner.tool.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import app.mvp.contract.ChangeProductContract
import app.mvp.contract.ChangeProductView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 *  Presenter 层
 */
@ActivityScope
class ChangeProductPresenter : BasePresenter<ChangeProductContract, ChangeProductView> {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    constructor(model: ChangeProductContract, rootView: ChangeProductView)
            : super(model, rootView) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
