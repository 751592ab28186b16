/*
 * Handles agent sign-up: requesting a verification code, submitting the registration and
 * refreshing the locally stored user. Each method runs the same chain. The model call runs on the
 * io scheduler and showLoading fires on subscribe. Results come back on the main thread,
 * hideLoading runs in doFinally, and the subscription ends with the view's lifecycle. Failed
 * replies surface their rtnInfo through showMessage.
 */
package com.evmelia.partner.tool.mvp.presenter

import android.app.Application
import app.mvp.contract.RegisterAgentModel2
import app.mvp.contract.RegisterAgentView
import com.blankj.utilcode.util.GsonUtils
import app.util.SignUtils
import com.jess.arms.mvp.BasePresenter
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.BaseJson
import com.evmelia.partner.tool.app.base.UserEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils

class RegisterAgentPresenter(model: RegisterAgentModel2, rootView: RegisterAgentView) : BasePresenter<RegisterAgentModel2, RegisterAgentView>(model, rootView) {

    /**
     * ErrorHandleSubscriber routes stream errors from all three methods here, so they never reach
     * onNext.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Used only to read the default success text for a sent code.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var appManager: AppManager
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * 请求网络更新本地存储的用户信息
     */
    fun fetchCurrentUser() {
        mModel.fetchUser()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    mRootView.showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条加载动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            val result = GsonUtils.fromJson(GsonUtils.toJson(baseJson.data), UserEntity::class.java)
                            // Success only replaces the stored user, and the view is not notified.
                            UserEntity.setUser(result)
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })

    }

    /**
     * 注册代理，两个密码经 md5 后提交
     */
    fun registerAgent(phone: String?, code: String?, password: String?, name: String?, confirmPassword: String?) {
        // Both the password and its confirmation go through SignUtils.md5, so register never
        // receives them as typed.
        val md5AccountPassword = SignUtils.md5(password)
        val md5ConfirmPassword = SignUtils.md5(confirmPassword)
        // The non-null assertions throw NullPointerException for a null phone, code or name. This
        // happens before the stream is built, so no loading is shown.
        mModel.register(phone!!, code!!, md5AccountPassword, name!!, md5ConfirmPassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    mRootView.showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条加载动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The success text is fixed, and rtnInfo is ignored on success.
                            mRootView.showMessage("注册成功，请扫描二维码进行下载")
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    /**
     * 注册时候请求验证码
     */
    fun sendVerifyCode(phone: String?, type: String?) {
        mModel.sendCode(phone!!, type!!)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    mRootView.showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }//隐藏进度条加载动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed send starts none.
                            mRootView.startCountdown()
                            // When data is present the code itself is shown. Gson reads untyped
                            // numbers as Double, so 123456 becomes "123456.0", and the replace
                            // turns it back into "123456".
                            mRootView.showMessage(
                                    if (baseJson.data == null) mApplication.getString(R.string.send_code_success_tip) else ("验证码：" + baseJson.data.toString().replace(".0", ""))
                            )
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
